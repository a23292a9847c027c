package scheduling;

import android.content.Context;
import android.content.SharedPreferences;

import appset.AdsController;

/**
 * Work that AdsController schedules, chosen by kind. Kind 19 runs daily: an app set ID unused for
 * longer than its lifetime is dropped, so the next request makes a new one.
 */
public final class PeriodicTask implements Runnable {
    /** How long an unused app set ID is kept: 13 months of 30 days. */
    public static final long APP_SET_ID_LIFETIME_MILLIS = 13L * 30 * 24 * 60 * 60 * 1000;

    public final Object owner;
    public final int kind;

    public PeriodicTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 19) {
            throw new IllegalStateException("PeriodicTask kind " + kind);
        }
        Context context = (Context) ((AdsController) owner).owner;
        SharedPreferences preferences = AdsController.getPreferences(context);
        long lastUsed = preferences.getLong("app_set_id_last_used_time", -1L);
        if (lastUsed != -1L && System.currentTimeMillis() - lastUsed > APP_SET_ID_LIFETIME_MILLIS) {
            preferences.edit().remove("app_set_id").remove("app_set_id_creation_time")
                    .remove("app_set_id_last_used_time").commit();
        }
    }
}
