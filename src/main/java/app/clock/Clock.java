package app.clock;

import app.crashreport.AppUtils;

/** Times of the reward-ad gate kept in the app preferences. */
public final class Clock {
    private Clock() {
    }

    /** When ads may be requested again (ads_disable_timer); -1 when never set. */
    public static long nextAdTime() {
        return AppUtils.getAppPrefs().getLong("ads_disable_timer", -1L);
    }
}
