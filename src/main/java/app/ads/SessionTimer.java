/*
 * Decides whether a session is due by comparing SessionClock.now() with the last_session time kept
 * in app preferences. isNewSession runs SessionHooks.onNewSession and stores the current time
 * whenever the stored time is not later than now. getLastSessionTime supplies that stored time,
 * with a fallback that makes a first run count as due. Both methods throw
 * UninitializedPropertyAccessException when AppUtils.appPrefs is unset.
 */
package app.ads;

import app.crashreport.AppUtils;
import app.session.SessionHooks;
import app.time.SessionClock;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SessionTimer {
    // Starts a new session when the stored session start is due.
    public static final boolean isNewSession() {
        // A stored time later than now leaves the session running: no hook runs, nothing is
        // stored, and only a comparison against System.currentTimeMillis is returned.
        if (SessionClock.now() < getLastSessionTime()) {
            getLastSessionTime();
            System.currentTimeMillis();
            SessionClock.logTime(System.currentTimeMillis());
            return getLastSessionTime() < System.currentTimeMillis();
        }
        SessionHooks.onNewSession();
        long now = SessionClock.now();
        SharedPreferences prefs = AppUtils.appPrefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        prefs.edit().putLong("last_session", now).apply();
        SessionClock.logTime(getLastSessionTime());
        SessionClock.logTime(SessionClock.now());
        // Compared right after storing now, so it is true unless the clock moves backwards between
        // the two reads.
        return getLastSessionTime() <= SessionClock.now();
    }

    public static final long getLastSessionTime() {
        long now = SessionClock.now();
        SharedPreferences prefs = AppUtils.appPrefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        SessionClock.logTime(prefs.getLong("last_session", now));
        // A missing key yields 60000 less than now. For example, at now = 1,000,000 on first run
        // it returns 940,000, and isNewSession takes the new-session branch.
        long fallback = SessionClock.now() - 60000;
        SharedPreferences prefs2 = AppUtils.appPrefs;
        if (prefs2 != null) {
            return prefs2.getLong("last_session", fallback);
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
        throw null;
    }
}
