package app.activity.callbacks;

import coroutinecore.Continuation;
import coroutineimpl.SuspendLambda;
import kotlinfunctions.Function2;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import kotlinbase.ResultKt;
import kotlinbase.Unit;

import ecz.solutions.activities.SolutionsActivity;

import app.util.AppHelpers;

/**
 * Connectivity gate for SolutionsActivity. The ad loader is launched on the main scope only when
 * the check passes.
 */
public final class ActivityDocsAdCheckCoroutine extends SuspendLambda implements Function2 {
    public final SolutionsActivity activity;
    public final boolean checkAds;

    public ActivityDocsAdCheckCoroutine(SolutionsActivity solutionsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = solutionsActivity;
        // Always true, since no constructor sets it otherwise.
        this.checkAds = true;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityDocsAdCheckCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityDocsAdCheckCoroutine activityDocsAdCheckCoroutine = (ActivityDocsAdCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        activityDocsAdCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SolutionsActivity solutionsActivity = this.activity;
        // When offline, this coroutine ends quietly, with no message and no loader.
        if (AppHelpers.checkInternetConnectivity(solutionsActivity, this.checkAds)) {
            CoroutineLauncher.launch(CoroutineLauncher.mainScope(), null, null, new ActivityLoadingAdCoroutine(solutionsActivity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
