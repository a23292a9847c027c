// Stand-in for a crash report model of Crashlytics (unserved Firebase Crashlytics): an exception with its frames and cause.
package app.crashreport;

/** The values of one exception, as the encoder writes them. */
public final class ExceptionRecord extends ExceptionInfo {
    public final String type;
    public final String reason;
    public final java.util.List frames;
    public final ExceptionInfo causedBy;
    public final int overflowCount;

    public ExceptionRecord(String type, String reason, java.util.List frames, ExceptionInfo causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
