/*
 * Finishes a successful load of a PDF rewarded ad, launched by AdEventListener kind 0. It attaches
 * a RewardCallbackAdapter to the loaded ad, publishes the ad in the view model's rewardedAd, and
 * dismisses the shared loading dialog if one is set.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.internal.ads.uc;

import app.dialogs.SharedDialogRefs;

public final class LoadAdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RewardAdViewModel viewModel;
    public final uc ad;

    public LoadAdCoroutine(RewardAdViewModel rewardAdViewModel, uc ad, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = rewardAdViewModel;
        this.ad = ad;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Copies the captured view model and ad into a fresh instance bound to the given
        // continuation; the scope argument is unused.
        LoadAdCoroutine loadAdCoroutine = new LoadAdCoroutine(this.viewModel, this.ad, continuation);
        return loadAdCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAdCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.getClass();
        RewardCallbackAdapter rewardCallbackAdapter = new RewardCallbackAdapter(this.viewModel, 0);
        uc loadedAd = this.ad;
        // The adapter is attached before the ad is published, so any observer of rewardedAd
        // already gets an ad carrying it.
        loadedAd.c.O = rewardCallbackAdapter;
        this.viewModel.rewardedAd.setValue(loadedAd);
        androidx.fragment.app.DialogFragment loadingDialog = SharedDialogRefs.handlerA;
        if (loadingDialog != null) {
            // Exceptions from dismiss are printed and swallowed, so the coroutine still completes
            // normally.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
