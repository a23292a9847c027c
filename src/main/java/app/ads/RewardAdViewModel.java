/*
 * View model that holds a rewarded ad in rewardedAd LiveData and offers three entry points.
 * loadRewardAd launches PermissionCheckCoroutine on a scope using Dispatchers.IO, showRewardAd
 * passes the held ad the activity and a CallbackHub through its b method, and showUnlockDialog
 * opens a non-cancelable ViewAdPromptFragment with adTag ad_unity_pdf_string when its gate allows.
 */
package app.ads;

import app.appcore.SessionClock;
import app.crashreport.AppUtils;
import app.dialogs.ViewAdPromptFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.uc;

import ecz.solutions.R;

public final class RewardAdViewModel extends ViewModel {
    public final MutableLiveData rewardedAd = new MutableLiveData();

    public final void loadRewardAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A new CoroutineScope on Dispatchers.IO is made on each call and not kept, so the
        // launched job is not tied to this view model and is not cancelled when it is cleared.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionCheckCoroutine(this, null, activity));
    }

    public final void showRewardAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        uc ad = (uc) this.rewardedAd.getValue();
        // With no ad stored yet the call does nothing, so the caller has to load first and show
        // later.
        if (ad != null) {
            ad.b(activity, new CallbackHub(0, this, activity));
        }
    }

    public final void showUnlockDialog(Activity activity, FragmentManager fragmentHost) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The dialog only opens when b_2.j() returns false and the stored ads session time for
        // ad_unity_pdf_string is not later than SessionClock.now(); e.g. a stored time of now plus
        // 1000 ms shows nothing yet.
        if (!android.support.v4.media.session.b_2.j() && AppUtils.getAdsSessions("ad_unity_pdf_string") <= SessionClock.now()
                && !android.support.v4.media.session.b_2.j()) {
            String string = activity.getString(R.string.msg_unlock_by_viewing_ads);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ViewAdPromptFragment viewAdPromptFragment = new ViewAdPromptFragment();
            Bundle bundle = new Bundle();
            bundle.putString("view_ad_msg", string);
            bundle.putString("adTag", "ad_unity_pdf_string");
            // isCancelable false means the user cannot dismiss the prompt by tapping outside it or
            // pressing back.
            bundle.putBoolean("isCancelable", false);
            viewAdPromptFragment.setArguments(bundle);
            // The fragment is shown under the same tag as its ad, so a lookup by
            // "ad_unity_pdf_string" in fragmentHost finds it.
            viewAdPromptFragment.show(fragmentHost, "ad_unity_pdf_string");
        }
    }
}
