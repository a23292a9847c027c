/*
 * Coroutine body that checks connectivity for a SolutionsActivity and, when hasInternet reports a
 * connection, launches ActivityLoadingAdCoroutine on a fresh MainScope so the ad load and dialog
 * run on the main dispatcher. invoke builds a new instance through create and runs invokeSuspend
 * once with Unit. invokeSuspend has no suspension point, so it finishes inside that call. When
 * hasInternet returns false, nothing else happens.
 */
package app.activity.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

import ecz.solutions.activities.SolutionsActivity;

import util.AppUtils;

public final class ActivityDocsAdCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolutionsActivity activity;
    /**
     * The only constructor sets this to true, and create goes through that constructor, so every
     * instance passes true as the second argument of hasInternet.
     */
    public final boolean checkAds;

    public ActivityDocsAdCheckCoroutine(SolutionsActivity solutionsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = solutionsActivity;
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
        if (AppUtils.hasInternet(solutionsActivity, this.checkAds)) {
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityLoadingAdCoroutine(solutionsActivity, null));
        }
        return Unit.INSTANCE;
    }
}
