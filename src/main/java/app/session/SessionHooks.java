package app.session;

import android.util.Log;

/** Called by SessionTimer when a new session starts, before the start time is stored. */
public final class SessionHooks {

    private SessionHooks() {
    }

    public static void onNewSession() {
        Log.d("SessionHooks", "new session");
    }
}
