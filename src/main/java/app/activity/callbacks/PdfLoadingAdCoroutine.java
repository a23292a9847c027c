/*
 * Coroutine body, launched on the main dispatcher by PdfDocsAdCheckCoroutine, that requests a
 * reward ad load from the PDF screen's view model. It then shows a LoadingAdDialogFragment tagged
 * "LoadingAdDialogFragment". create and invoke follow the same one-step pattern as the other
 * coroutine bodies here.
 */
package app.activity.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

import ecz.solutions.activities.PdfViewQuestions;

import app.ads.RewardAdViewModel;
import app.dialogs.LoadingAdDialogFragment;

public final class PdfLoadingAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfViewQuestions activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PdfViewQuestions pdfViewQuestions = this.activity;
        RewardAdViewModel rewardAdViewModel = pdfViewQuestions.vmDocsAdsRewardAds;
        // An unset vmDocsAdsRewardAds throws UninitializedPropertyAccessException before any load
        // or dialog.
        if (rewardAdViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vmDocsAdsRewardAds");
            throw null;
        }
        rewardAdViewModel.loadRewardAd(pdfViewQuestions);
        // Exceptions from show, such as a fragment manager whose state is already saved, are
        // printed and swallowed; the load already requested is not affected.
        try {
            new LoadingAdDialogFragment().show(pdfViewQuestions.getSupportFragmentManager(), "LoadingAdDialogFragment");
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
