/*
 * Coroutine body, launched on the main dispatcher by ActivityDocsAdCheckCoroutine, that asks the
 * activity's reward ad view model to load an ad and then shows a LoadingAdDialogFragment over the
 * activity. create copies the activity into a new instance with the given continuation. invoke
 * runs it to completion in one call, since nothing here suspends.
 */
package app.activity.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

import ecz.solutions.activities.SolutionsActivity;

import app.ads.RewardAdViewModel;
import app.dialogs.LoadingAdDialogFragment;

public final class ActivityLoadingAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolutionsActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SolutionsActivity solutionsActivity = this.activity;
        RewardAdViewModel rewardAdViewModel = solutionsActivity.vmDocsAdsRewardAds;
        // vmDocsAdsRewardAds must be initialized before this runs; otherwise an
        // UninitializedPropertyAccessException is thrown and neither the load nor the dialog
        // happens.
        if (rewardAdViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vmDocsAdsRewardAds");
            throw null;
        }
        rewardAdViewModel.loadRewardAd(solutionsActivity);
        // The load is requested first, so failing to show the dialog does not cancel it. A typical
        // failure is a fragment manager that has already saved its state; the exception is printed
        // and swallowed.
        try {
            new LoadingAdDialogFragment().show(solutionsActivity.getSupportFragmentManager(), "LoadingAdDialogFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public ActivityLoadingAdCoroutine(SolutionsActivity solutionsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = solutionsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityLoadingAdCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityLoadingAdCoroutine activityLoadingAdCoroutine = (ActivityLoadingAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        activityLoadingAdCoroutine.invokeSuspend(unit);
        return unit;
    }
}
