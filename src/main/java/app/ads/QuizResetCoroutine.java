/*
 * Runs one step without suspending and touches nothing but the view model's rewardedAd.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs after a quiz ad failed to load or to show: clears rewardedAd, so the next request loads a fresh ad.
 */
public final class QuizResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final QuizRewardAds viewModel;

    public QuizResetCoroutine(QuizRewardAds quizRewardAds, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = quizRewardAds;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new QuizResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create pairs the same view model with the given continuation; invoke then runs the body
        // with Unit at once.
        return ((QuizResetCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // setValue must be called on the main thread; an empty rewardedAd is what makes
        // loadRewardAd request instead of show.
        this.viewModel.rewardedAd.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
