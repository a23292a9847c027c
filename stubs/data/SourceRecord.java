// Stand-in for Crashlytics' session limits in its settings (unserved Firebase Crashlytics), the limits a ParsedConfig carries.
package data;

/** The most custom exception events a session keeps and the most complete sessions kept. */
public final class SourceRecord {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessions;

    public SourceRecord(int maxCustomExceptionEvents, int maxCompleteSessions) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessions = maxCompleteSessions;
    }
}
