package app.ads;

import U7.E_2;

import com.google.android.gms.internal.ads.uc;

import app.dialogs.SharedDialogRefs;

/**
 * Runs after a successful load. It stores the ad in the view model and closes the shared loading
 * dialog.
 */
public final class LoadAdCoroutine extends E7.i_2 implements K7.p_2 {
    public final RewardAdViewModel viewModel;
    public final uc ad;

    public LoadAdCoroutine(RewardAdViewModel rewardAdViewModel, uc ad, C7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = rewardAdViewModel;
        this.ad = ad;
    }

    @Override
    public final C7.d_2 create(Object value, C7.d_2 continuation) {
        LoadAdCoroutine loadAdCoroutine = new LoadAdCoroutine(this.viewModel, this.ad, continuation);
        return loadAdCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAdCoroutine) create((E_2) scope, (C7.d_2) continuation)).invokeSuspend(y7.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y7.a_2.e(result);
        this.viewModel.getClass();
        RewardCallbackAdapter rewardCallbackAdapter = new RewardCallbackAdapter(this.viewModel, 0);
        uc loadedAd = this.ad;
        // The reward callback adapter is attached before the ad is published, so observers of
        // rewardedAd get an ad with its callbacks set.
        loadedAd.c.O = rewardCallbackAdapter;
        this.viewModel.rewardedAd.j(loadedAd);
        r0.p_2 loadingDialog = SharedDialogRefs.loadingDialog;
        if (loadingDialog != null) {
            // A failure to close the dialog is only printed, leaving the stored ad in place.
            try {
                loadingDialog.o0(false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return y7.w_2.a;
    }
}
