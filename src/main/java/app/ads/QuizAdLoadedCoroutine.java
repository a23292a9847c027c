/*
 * Does its work in one step with no suspension: the ad gets its adapter before it is published, so
 * an observer of rewardedAd never sees it without one.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.internal.ads.uc;

import app.dialogs.SharedDialogRefs;

/**
 * Runs after a quiz ad loaded: attaches the kind 2 callback adapter, stores the ad in the view
 * model and closes the shared loading dialog.
 */
public final class QuizAdLoadedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final QuizRewardAds viewModel;
    public final uc ad;

    public QuizAdLoadedCoroutine(QuizRewardAds quizRewardAds, uc ad, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = quizRewardAds;
        this.ad = ad;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new QuizAdLoadedCoroutine(this.viewModel, this.ad, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((QuizAdLoadedCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Set before setValue so the adapter is in place by the time observers receive the ad.
        this.ad.c.O = new RewardCallbackAdapter(this.viewModel, 2);
        // LiveData.setValue must run on the main thread, so this block has to be launched on the
        // main dispatcher.
        this.viewModel.rewardedAd.setValue(this.ad);
        // The shared slot is null when no loading dialog is open; then nothing is dismissed.
        androidx.fragment.app.DialogFragment loadingDialog = SharedDialogRefs.handlerA;
        if (loadingDialog != null) {
            // dismiss can throw, for example after the host's state was saved; the exception is
            // only printed, so the ad stays stored.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
