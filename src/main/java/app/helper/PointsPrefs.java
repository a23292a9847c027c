package app.helper;

import android.content.SharedPreferences;

import app.crashreport.AppUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Reward points kept in the app's preferences. A "*_points" entry holds the points earned by
 * watching rewarded ads and not used up yet; the matching "*_ads_counter" entry counts the resumes
 * of the screen since it was opened (or since the last reward), and the first of them uses up one
 * point. Once the resumes reach the points left, a new rewarded ad is due.
 */
public final class PointsPrefs {
    private PointsPrefs() {
    }

    private static SharedPreferences prefs() {
        return AppUtils.getAppPrefs();
    }

    public static long getPoints(String pointsKey) {
        return prefs().getInt(pointsKey, 0);
    }

    public static boolean hasPoints(String pointsKey) {
        return getPoints(pointsKey) > 0;
    }

    /** Counts one more resume; the first one (the screen was just opened) uses up a point, if any is left. */
    public static void syncCounters(String pointsKey, String counterKey) {
        int count = prefs().getInt(counterKey, 0) + 1;
        SharedPreferences.Editor editor = prefs().edit().putInt(counterKey, count);
        if (count == 1) {
            editor.putInt(pointsKey, Math.max(0, prefs().getInt(pointsKey, 0) - 1));
        }
        editor.apply();
    }

    /** True once the resumes since the screen was opened reach the points left. */
    public static boolean shouldShowRewardAd(String pointsKey, String counterKey) {
        return prefs().getInt(counterKey, 0) >= getPoints(pointsKey);
    }

    public static void resetCounter(String counterKey) {
        prefs().edit().putInt(counterKey, 0).apply();
    }

    /**
     * A rewarded ad was watched: adds its amount to the points, restarts the counter and records
     * the ad session of the ad unit (its next-ad time).
     */
    public static void addRewardPoints(int amount, String adUnitKey, String counterKey, String pointsKey) {
        prefs().edit()
                .putInt(pointsKey, prefs().getInt(pointsKey, 0) + amount)
                .putInt(counterKey, 0)
                .apply();
        AppUtils.recordAdsSession(adUnitKey, true);
    }

    /** Stores the key of the content whose update is pending (null clears it). */
    public static void setPendingKey(String key) {
        prefs().edit().putString("isUpdateBrokenPendingKey", key).apply();
    }

    /** The serializer that also reads and writes null. */
    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
