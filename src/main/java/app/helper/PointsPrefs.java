package app.helper;

import android.content.SharedPreferences;

import app.crashreport.AppUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Reward points kept in the app's preferences. A "*_points" entry holds the points earned by
 * watching rewarded ads; the matching "*_ads_counter" entry counts the screens opened since the
 * last reward. Once the opened screens reach the points, a new rewarded ad is due.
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

    /** Counts one more opened screen. */
    public static void syncCounters(String pointsKey, String counterKey) {
        prefs().edit().putInt(counterKey, prefs().getInt(counterKey, 0) + 1).apply();
    }

    /** True once the screens opened since the last reward reach the points earned. */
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
