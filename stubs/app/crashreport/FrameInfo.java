// Stand-in for a crash report model of Crashlytics (unserved Firebase Crashlytics): one stack frame.
package app.crashreport;

/** The frame part of a crash report; FrameRecord holds its values. */
public abstract class FrameInfo {
}
