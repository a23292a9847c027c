package quiz.activity.helpers;

import app.ads.QuizRewardAds;

import app.dialogs.LoadingAdDialogFragment;

import ecz.solutions.quiz.activities.QuizBaseActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class LoadingAdDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuizBaseActivity activity;

    public LoadingAdDialogJob(QuizBaseActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadingAdDialogJob(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadingAdDialogJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        
        QuizRewardAds quizRewardAds = activity.vmQuizRewardAds;
        if (quizRewardAds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vmQuizRewardAds");
            throw null;
        }
        quizRewardAds.loadRewardAd(activity);

        try {
            LoadingAdDialogFragment dialog = new LoadingAdDialogFragment();
            dialog.show(activity.getSupportFragmentManager(), "LoadingAdDialogFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
