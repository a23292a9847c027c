/*
 * Coroutine body that checks for a network connection on the captured activity, and only when
 * AppUtils.hasInternetDefault reports one does it start LoadRewardAdEffect on a new MainScope with
 * the same view model and activity. create copies the captured view model and activity into a new
 * instance bound to the given continuation, and invoke builds that copy and runs its
 * invokeSuspend, so each launch works on its own instance.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import util.AppUtils;

import android.app.Activity;

public final class CheckAndLoadRewardEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final RewardStateViewModel $viewModel;

    public CheckAndLoadRewardEffect(RewardStateViewModel rewardStateViewModel, Continuation continuation, Activity activity) {
        super(2, continuation);
        this.$activity = activity;
        this.$viewModel = rewardStateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckAndLoadRewardEffect(this.$viewModel, continuation, this.$activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckAndLoadRewardEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so the incoming result is only checked for a stored failure,
        // which is rethrown, before any work runs.
        ResultKt.throwOnFailure(obj);
        Activity activity = this.$activity;
        if (AppUtils.hasInternetDefault(activity, 2)) {
            // MainScope runs the load on the main thread, where LoadRewardAdEffect's Toast and
            // LiveData reads belong; with no connection nothing is launched and this coroutine
            // just completes with Unit.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRewardAdEffect(this.$viewModel, null, activity));
        }
        return Unit.INSTANCE;
    }
}
