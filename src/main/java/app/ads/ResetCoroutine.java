/*
 * Sets the RewardAdViewModel's rewardedAd back to null when run, which makes the next
 * ShowAdCoroutine start a new ad request instead of showing.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScope;

public final class ResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RewardAdViewModel viewModel;

    public ResetCoroutine(RewardAdViewModel rewardAdViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = rewardAdViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance for the given continuation with the same view model; the scope
        // argument is ignored.
        return new ResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates that instance and runs its body immediately with Unit as the resumed result.
        return ((ResetCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.rewardedAd.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
