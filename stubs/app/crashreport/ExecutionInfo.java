// Stand-in for a crash report model of Crashlytics (unserved Firebase Crashlytics): the execution state of a crashed app: threads, exception, exit info, signal and binaries.
package app.crashreport;

/** The execution part of a crash report; ExecutionRecord holds its values. */
public abstract class ExecutionInfo {
}
