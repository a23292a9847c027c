/*
 * Launched by AdEventListener when a kind 0 ad fails to load; it clears the RewardAdViewModel's
 * rewardedAd to null, so a later show attempt requests a new ad.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScope;

public final class ResetSuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RewardAdViewModel viewModel;

    public ResetSuspendAction(RewardAdViewModel rewardAdViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = rewardAdViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance for the given continuation with the same view model; the scope
        // argument is ignored.
        return new ResetSuspendAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates that instance and runs its body immediately with Unit as the resumed result.
        return ((ResetSuspendAction) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.rewardedAd.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
