// Stand-in for Crashlytics' settings provider (unserved Firebase Crashlytics): what a crash report is written with.
package app.crashreport;

/** The settings a crash report is written under. */
public interface FetchCallback {
}
