package app.dialogs;

import android.app.Activity;

import app.util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConsentCheckCoroutine extends SuspendLambda implements Function2 {

    public final Activity activity;

    public final ViewAdPromptFragment fragment;

    public final K5.c_2 form;

    public ConsentCheckCoroutine(r0.v_2 activityHost, ViewAdPromptFragment fragment, K5.c_2 consentLoadHub, Continuation completion) {
        super(2, completion);
        this.activity = activityHost;
        this.fragment = fragment;
        this.form = consentLoadHub;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConsentCheckCoroutine((r0.v_2) this.activity, this.fragment, this.form, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConsentCheckCoroutine coroutine = (ConsentCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        if (AppUtils.checkInternetConnection(this.activity, 2)) {
            U7.G_2.s(
                    U7.G_2.d(),
                    null, null,
                    new ConsentFormCoroutine(this.fragment, this.activity, this.form, null), 3
            );
        } else {
            U7.G_2.s(
                    U7.G_2.d(),
                    null, null,
                    new DelayedAdMessageCoroutine(this.fragment, null), 3
            );
        }

        return Unit.INSTANCE;
    }
}
