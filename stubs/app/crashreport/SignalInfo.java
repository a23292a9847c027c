// Stand-in for a crash report model of Crashlytics (unserved Firebase Crashlytics): the signal that ended a native crash.
package app.crashreport;

/** The signal part of a crash report; SignalRecord holds its values. */
public abstract class SignalInfo {
}
