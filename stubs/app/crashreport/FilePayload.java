// Stand-in for a crash report model of Crashlytics (unserved Firebase Crashlytics): a file sent with a report.
package app.crashreport;

public final class FilePayload {
    public final String filename;
    public final byte[] contents;

    public FilePayload(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
