/*
 * Coroutine body that empties a RewardStateViewModel by setting its rewardedAdState to null, so
 * the next LoadRewardAdEffect finds no ad and requests a new one. create rebinds the captured view
 * model to a new continuation, and invoke runs that copy once.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ClearRewardStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((ClearRewardStateEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // MutableLiveData.setValue must be called on the main thread, so this coroutine has to be
        // launched on a main-thread dispatcher; observers are notified with null.
        this.$viewModel.rewardedAdState.setValue(null);
        return Unit.INSTANCE;
    }
}
