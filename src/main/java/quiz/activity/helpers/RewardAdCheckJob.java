package quiz.activity.helpers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import ecz.solutions.quiz.activities.QuizBaseActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import util.AppUtils;

public final class RewardAdCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuizBaseActivity activity;
    public final boolean rewardEnabled;

    public RewardAdCheckJob(QuizBaseActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.rewardEnabled = true;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RewardAdCheckJob(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RewardAdCheckJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        if (AppUtils.hasInternet(activity, rewardEnabled)) {
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingAdDialogJob(activity, null));
        }

        return Unit.INSTANCE;
    }
}
