// Stand-in for a crash report model of Crashlytics (unserved Firebase Crashlytics): the execution state of a crashed app: threads, exception, exit info, signal and binaries.
package app.crashreport;

/** The values of one execution, as the encoder writes them. */
public final class ExecutionRecord extends ExecutionInfo {
    public final java.util.List threads;
    public final ExceptionInfo exception;
    public final Object appExitInfo;
    public final SignalInfo signal;
    public final java.util.List binaries;

    public ExecutionRecord(java.util.List threads, ExceptionInfo exception, Object appExitInfo, SignalInfo signal, java.util.List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
