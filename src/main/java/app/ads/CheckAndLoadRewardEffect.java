package app.ads;

import app.continuation.Continuation;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.functions.Function2;
import app.lambdas.SuspendLambda;
import app.results.Results;
import app.results.UnitValue;
import app.util.AppUtils;

import android.app.Activity;

/**
 * Loads or shows an ad only when AppUtils.isAllowed(activity, 2) passes; otherwise it does nothing
 * at all.
 */
public final class CheckAndLoadRewardEffect extends SuspendLambda implements Function2 {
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
        return ((CheckAndLoadRewardEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        Activity activity = this.$activity;
        if (AppUtils.isAllowed(activity, 2)) {
            // LoadRewardAdEffect shows a Toast and uses the Activity, so it is launched on the
            // main scope.
            CoroutineLauncher.launch(CoroutineLauncher.mainScope(), null, null, new LoadRewardAdEffect(this.$viewModel, null, activity), 3);
        }
        return UnitValue.INSTANCE;
    }
}
