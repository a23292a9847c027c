package timing;

import android.os.CountDownTimer;

/** The running session countdown, if any, so a new main screen can stop the old one. */
public final class SessionClockTimer {
    public static CountDownTimer timer;
    public static boolean running;

    private SessionClockTimer() {
    }
}
