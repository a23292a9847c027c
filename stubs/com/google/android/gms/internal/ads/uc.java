// Stand-in for an ads SDK internal (unserved ads SDK): its rewarded ad. Nothing is fetched: a() delivers an ad for any non-blank unit id on the main thread, and b() shows it at once, reporting shown, the reward and dismissed through the callbacks the code set.
package com.google.android.gms.internal.ads;


import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class uc {
    public final String adUnitId;
    /** Holds the full-screen content callback, O. */
    public final Content c = new Content();
    private boolean shown;

    public static final class Content {
        public FullScreenContentCallback O;
    }

    uc(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads a rewarded ad for the unit and tells the callback on the main thread. */
    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        if (context == null || request == null) {
            throw new NullPointerException("Context and AdRequest cannot be null.");
        }
        load(context, adUnitId, callback);
    }

    static void load(Context context, String adUnitId, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty() || adUnitId.equals("null")) {
                callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID.", AdRequest.ERROR_DOMAIN));
            } else {
                callback.onAdLoaded(new uc(adUnitId));
            }
        });
    }

    /** Shows the ad once; a second show fails through the content callback. */
    public void b(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = c.O;
            if (shown || activity == null) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, shown ? "The ad has already been shown." : "The activity is null.", AdRequest.ERROR_DOMAIN));
                }
                return;
            }
            shown = true;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (listener != null) {
                listener.onUserEarnedReward(new K4_2(1, "reward"));
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
