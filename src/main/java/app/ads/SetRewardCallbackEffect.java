/*
 * Coroutine body that takes a newly obtained ad, assigns a RewardCallbackAdapter of kind 1 to its
 * c.O field and then stores the ad in the view model's rewardedAdState. After that,
 * LoadRewardAdEffect's next run acts on the stored ad, and the adapter's dismissal or failure
 * callbacks clear the state again.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import com.google.android.gms.internal.ads.uc;

public final class SetRewardCallbackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final uc $rewardedAd;
    public final RewardStateViewModel $viewModel;

    public SetRewardCallbackEffect(RewardStateViewModel rewardStateViewModel, uc rewardedAd, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = rewardStateViewModel;
        this.$rewardedAd = rewardedAd;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetRewardCallbackEffect(this.$viewModel, this.$rewardedAd, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetRewardCallbackEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RewardStateViewModel rewardStateViewModel = this.$viewModel;
        uc rewardedAd = this.$rewardedAd;
        // The adapter is assigned before the ad is published, so no observer or later load run
        // sees the ad without it; a null rewardedAd throws NullPointerException here, and the
        // state stays unchanged.
        rewardedAd.c.O = new RewardCallbackAdapter(rewardStateViewModel, 1);
        // setValue notifies observers on the main thread, so this coroutine must be launched on a
        // main-thread dispatcher.
        rewardStateViewModel.rewardedAdState.setValue(rewardedAd);
        return Unit.INSTANCE;
    }
}
