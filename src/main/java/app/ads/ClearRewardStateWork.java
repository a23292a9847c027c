package app.ads;

import app.continuation.Continuation;
import app.coroutines.CoroutineScope;
import app.functions.Function2;
import app.lambdas.SuspendLambda;
import app.results.Results;
import app.results.UnitValue;

/**
 * Started by RewardCallbackAdapter kind 1 in onStart; clears the held ad so the next request loads
 * a new one.
 */
public final class ClearRewardStateWork extends SuspendLambda implements Function2 {
    public final RewardStateViewModel $viewModel;

    public ClearRewardStateWork(RewardStateViewModel rewardStateViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = rewardStateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearRewardStateWork(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearRewardStateWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the state is cleared.
        Results.throwOnFailure(obj);
        this.$viewModel.rewardedAdState.j(null);
        return UnitValue.INSTANCE;
    }
}
