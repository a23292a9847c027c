package quiz.activity.helpers;

import U7.G_2;

import ecz.solutions.quiz.activities.QuizBaseActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.util.AppUtils;

public final class RewardAdCheckJob extends SuspendLambda implements Function2 {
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

        if (AppUtils.checkInternetConnectivity(activity, rewardEnabled)) {
            G_2.s(G_2.d(), null, null, new LoadingAdDialogJob(activity, null), 3);
        }

        return Unit.INSTANCE;
    }
}
