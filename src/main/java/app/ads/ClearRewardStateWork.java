/*
 * Coroutine body that clears a RewardStateViewModel's rewardedAdState to null once a rewarded ad
 * has been dismissed. RewardCallbackAdapter of kind 1 launches it in the view model's scope, and
 * create plus invoke give each launch a fresh copy.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ClearRewardStateWork extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((ClearRewardStateWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The same ad is not offered again after dismissal, because a null state makes the next
        // LoadRewardAdEffect run request a new one; setValue needs the main thread that
        // viewModelScope provides.
        this.$viewModel.rewardedAdState.setValue(null);
        return Unit.INSTANCE;
    }
}
