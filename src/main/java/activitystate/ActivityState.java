package activitystate;

/** Type of the solutions screen's static state slot. */
public final class ActivityState {
}
