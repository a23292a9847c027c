package app.ads;

import U7.E_2;

import android.app.Activity;

import com.google.android.gms.internal.ads.uc;

import ecz.solutions.reward_awards_objects.AdUnitsKt;

public final class ShowAdCoroutine extends E7.i_2 implements K7.p_2 {
    public final RewardAdViewModel viewModel;
    public final Activity activity;

    public ShowAdCoroutine(RewardAdViewModel rewardAdViewModel, C7.d_2 continuation, Activity activity) {
        super(2, continuation);
        this.viewModel = rewardAdViewModel;
        this.activity = activity;
    }

    @Override
    public final C7.d_2 create(Object value, C7.d_2 continuation) {
        ShowAdCoroutine showAdCoroutine = new ShowAdCoroutine(this.viewModel, continuation, this.activity);
        return showAdCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowAdCoroutine) create((E_2) scope, (C7.d_2) continuation)).invokeSuspend(y7.w_2.a);
    }

    /**
     * With no cached ad, this only starts a load for the PDF unit. The ad is stored by
     * LoadAdCoroutine, not shown by this run.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        y7.a_2.e(result);
        Object currentAd = this.viewModel.rewardedAd.d();
        Activity activity = this.activity;
        if (currentAd == null) {
            String adId = AdUnitsKt.assignAdId("ad_unity_pdf_string");
            l3.k requestBuilder = new l3.k(5);
            // Listener kind 0 ties both the success and failure results to this RewardAdViewModel.
            uc.a(activity, adId, new q2.d_2(requestBuilder), new AdEventListener(this.viewModel, 0));
        } else {
            this.viewModel.showRewardAd(activity);
        }
        return y7.w_2.a;
    }
}
