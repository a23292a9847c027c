package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.uc;

import app.crashreport.AppUtils;
import app.dialogs.ViewAdPromptFragment;
import app.time.SessionClock;
import ecz.solutions.R;
import ecz.solutions.reward_awards_objects.AdUnitsKt;

/**
 * The quiz screen's rewarded ad (unit ad_unity_quiz_string). rewardedAd holds the loaded ad and
 * stays null until a load has delivered one (AdEventListener kind 2, QuizAdLoadedCoroutine); a
 * dismissed or failed ad clears it again. The reward itself is credited by CallbackHub type 1.
 */
public final class QuizRewardAds extends ViewModel {
    public final MutableLiveData<uc> rewardedAd = new MutableLiveData<>();

    /**
     * Like RewardAdViewModel.loadRewardAd: with no quiz ad loaded, requests one; with one loaded,
     * shows it. Runs after the callbacks in progress, so an ad that is just being dismissed has
     * been cleared by then and a new one is requested.
     */
    public final void loadRewardAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (rewardedAd.getValue() == null) {
                String adId = AdUnitsKt.assignAdId("ad_unity_quiz_string");
                uc.a(activity, adId, new AdRequest(new AdRequest.Builder()), new AdEventListener(this, 2));
            } else {
                showQuizRewardedAd(activity);
            }
        });
    }

    /** Shows the loaded ad; with none loaded nothing is shown. */
    public final void showQuizRewardedAd(Activity activity) {
        uc ad = rewardedAd.getValue();
        if (ad != null) {
            ad.b(activity, new CallbackHub(1, this, activity));
        }
    }

    /**
     * Offers the ad prompt for the quiz unit: only to a user who is not subscribed and whose quiz
     * ad session (the time set when the last quiz reward was credited) has run out.
     */
    public final void showRewardedAd(Activity activity, FragmentManager fragmentManager) {
        if (!android.support.v4.media.session.b_2.j() && AppUtils.getAdsSessions("ad_unity_quiz_string") <= SessionClock.now()) {
            ViewAdPromptFragment prompt = new ViewAdPromptFragment();
            Bundle bundle = new Bundle();
            bundle.putString("view_ad_msg", activity.getString(R.string.msg_unlock_quiz_by_viewing_ads));
            bundle.putString("adTag", "ad_unity_quiz_string");
            bundle.putBoolean("isCancelable", false);
            prompt.setArguments(bundle);
            prompt.show(fragmentManager, "ad_unity_quiz_string");
        }
    }
}
