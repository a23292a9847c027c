// Stand-in for a crash report model of Crashlytics (unserved Firebase Crashlytics): an exception with its frames and cause.
package app.crashreport;

/** The exception part of a crash report; ExceptionRecord holds its values. */
public abstract class ExceptionInfo {
}
