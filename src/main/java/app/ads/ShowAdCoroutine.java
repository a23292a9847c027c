/*
 * Shows the cached PDF rewarded ad, or requests one when none is cached. The request uses the ad
 * unit from AdUnitsKt.assignAdId("ad_unity_pdf_string") and an AdEventListener of kind 0. That
 * listener stores the loaded ad through LoadAdCoroutine or clears state on failure.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import com.google.android.gms.internal.ads.uc;

import ecz.solutions.reward_awards_objects.AdUnitsKt;

public final class ShowAdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RewardAdViewModel viewModel;
    public final Activity activity;

    public ShowAdCoroutine(RewardAdViewModel rewardAdViewModel, kotlin.coroutines.Continuation continuation, Activity activity) {
        super(2, continuation);
        this.viewModel = rewardAdViewModel;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ShowAdCoroutine showAdCoroutine = new ShowAdCoroutine(this.viewModel, continuation, this.activity);
        return showAdCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowAdCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Object currentAd = this.viewModel.rewardedAd.getValue();
        Activity activity = this.activity;
        // In the load branch this call does not show anything; the ad becomes available in
        // rewardedAd only after the load succeeds, so a later call is needed to show it.
        if (currentAd == null) {
            String adId = AdUnitsKt.assignAdId("ad_unity_pdf_string");
            com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
            uc.a(activity, adId, new com.google.android.gms.ads.AdRequest(requestBuilder), new AdEventListener(this.viewModel, 0));
        } else {
            // A cached ad is handed to the view model to display with this activity.
            this.viewModel.showRewardAd(activity);
        }
        return kotlin.Unit.INSTANCE;
    }
}
