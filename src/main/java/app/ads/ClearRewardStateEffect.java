package app.ads;

import app.continuation.Continuation;
import app.coroutines.CoroutineScope;
import app.functions.Function2;
import app.lambdas.SuspendLambda;
import app.results.Results;
import app.results.UnitValue;

/**
 * Clears the held rewarded ad, so the next load request fetches a new one instead of showing a
 * used ad.
 */
public final class ClearRewardStateEffect extends SuspendLambda implements Function2 {
    public final RewardStateViewModel $viewModel;

    public ClearRewardStateEffect(RewardStateViewModel rewardStateViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = rewardStateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearRewardStateEffect(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each run works on a new instance bound to the given continuation.
        return ((ClearRewardStateEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before any state changes.
        Results.throwOnFailure(obj);
        this.$viewModel.rewardedAdState.j(null);
        return UnitValue.INSTANCE;
    }
}
