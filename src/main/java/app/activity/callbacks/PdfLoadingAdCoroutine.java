package app.activity.callbacks;

import coroutinecore.Continuation;
import coroutineimpl.SuspendLambda;
import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import coroutines.CoroutineScope;
import kotlinbase.ResultKt;
import kotlinbase.Unit;

import ecz.solutions.activities.PdfViewQuestions;

import app.ads.RewardAdViewModel;
import app.dialogs.LoadingAdDialogFragment;

/**
 * Starts loading a rewarded docs ad, then shows the loading dialog over the given activity.
 */
public final class PdfLoadingAdCoroutine extends SuspendLambda implements Function2 {
    public final PdfViewQuestions activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PdfViewQuestions pdfViewQuestions = this.activity;
        RewardAdViewModel rewardAdViewModel = pdfViewQuestions.vmDocsAdsRewardAds;
        if (rewardAdViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vmDocsAdsRewardAds");
            throw null;
        }
        // Loading is requested before the dialog. The view model must already be set, otherwise
        // this throws and neither step happens.
        rewardAdViewModel.loadRewardAd(pdfViewQuestions);
        // A failure to show the dialog is only printed, so the ad load already requested goes on.
        try {
            new LoadingAdDialogFragment().u0(pdfViewQuestions.O(), "LoadingAdDialogFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public PdfLoadingAdCoroutine(PdfViewQuestions pdfViewQuestions, Continuation continuation) {
        super(2, continuation);
        this.activity = pdfViewQuestions;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfLoadingAdCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PdfLoadingAdCoroutine pdfLoadingAdCoroutine = (PdfLoadingAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pdfLoadingAdCoroutine.invokeSuspend(unit);
        return unit;
    }
}
