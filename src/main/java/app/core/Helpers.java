package app.core;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;

import app.chatbot.tasks.ConsentCallback;
import app.crashreport.AppUtils;

/**
 * Chat points earned by watching rewarded ads, and the consent step that runs before an ad is
 * requested.
 */
public final class Helpers {

    private Helpers() {
    }

    public static int getChatPoints() {
        return AppUtils.getAppPrefs().getInt("chat_points", 0);
    }

    public static void addChatPoints(int points) {
        AppUtils.getAppPrefs().edit().putInt("chat_points", getChatPoints() + points).apply();
    }

    /** How many times the reward counts for a subscriber; the configs node sets it. */
    public static int getPointsMultiplier() {
        return AppUtils.getAppPrefs().getInt("chat_points_multiplier_int", 1);
    }

    /** Shows the consent form when one is required, then tells the callback. */
    public static void runWithConsent(Activity activity, ConsentCallback callback) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback);
    }
}
