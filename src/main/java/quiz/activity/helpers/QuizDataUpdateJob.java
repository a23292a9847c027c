package quiz.activity.helpers;

import android.content.Context;
import android.widget.Toast;

import ecz.solutions.databases.room.AppDb;
import ecz.solutions.quiz.activities.QuizBaseActivity;

import app.quiz.CallbackHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class QuizDataUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuizBaseActivity activity;

    public QuizDataUpdateJob(QuizBaseActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new QuizDataUpdateJob(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((QuizDataUpdateJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        Context context = activity;
        Toast.makeText(context, "Quiz Data Updated", Toast.LENGTH_LONG).show();

        AppDb database = AppDb.instance;
        if (database != null) {
            CallbackHelper dbHelper = database.listDao();
            if (dbHelper != null) {
                Context context2 = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getApplicationContext(...)");

                dbHelper.refreshSubject(context2, String.valueOf(QuizBaseActivity.quizTable));
            }
        }

        return Unit.INSTANCE;
    }
}
