/*
 * Runs its single step without suspending and changes only the view model's rewardedAd.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs once a quiz ad was dismissed: clears rewardedAd, so the next request loads a new ad instead of the used one.
 */
public final class QuizReloadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final QuizRewardAds viewModel;

    public QuizReloadCoroutine(QuizRewardAds quizRewardAds, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = quizRewardAds;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new QuizReloadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create binds the same view model to the given continuation, and invoke then runs the
        // body directly with Unit.
        return ((QuizReloadCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // setValue needs the main thread; observers get the null at once, and the next
        // loadRewardAd finds it empty and requests a new ad.
        this.viewModel.rewardedAd.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
