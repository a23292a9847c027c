/*
 * Checks connectivity with AppUtils.hasInternetDefault(activity, 2) and, only when that returns
 * true, launches ShowAdCoroutine for the same view model and activity. Without connectivity it
 * returns without showing, loading or retrying anything.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import android.app.Activity;

import util.AppUtils;

public final class PermissionCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Activity activity;
    public final RewardAdViewModel viewModel;

    /**
     * The continuation comes before the activity here, matching ShowAdCoroutine's constructor
     * order, not the field order.
     */
    public PermissionCheckCoroutine(RewardAdViewModel rewardAdViewModel, kotlin.coroutines.Continuation continuation, Activity activity) {
        super(2, continuation);
        this.activity = activity;
        this.viewModel = rewardAdViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        Activity activity = this.activity;
        // Copies the captured view model and activity into a new instance bound to the given
        // continuation.
        return new PermissionCheckCoroutine(this.viewModel, continuation, activity);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PermissionCheckCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Activity activity = this.activity;
        if (AppUtils.hasInternetDefault(activity, 2)) {
            // MainScope creates a new scope not tied to the view model, so the show coroutine is
            // not cancelled when the view model is cleared.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAdCoroutine(this.viewModel, null, activity));
        }
        return kotlin.Unit.INSTANCE;
    }
}
