package clock;

import app.ads.SessionTimer;

/** A source of time in milliseconds, and the start of the next ad session. */
public interface Clock {
    long getTime();

    /** The stored start of the next session (SessionTimer), after which another ad may be shown. */
    static long nextSessionTime() {
        return SessionTimer.getLastSessionTime();
    }
}
