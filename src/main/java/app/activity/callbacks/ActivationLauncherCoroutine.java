/*
 * Coroutine whose only job is to start ActivationCoroutine for the same activity in a new
 * main-thread scope, so the status update runs on the main thread whatever context this coroutine
 * was started in.
 */
package app.activity.callbacks;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import ecz.solutions.activities.BaseActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands the work to a new ActivationCoroutine launched in CoroutineScopeKt.MainScope().
 */
public final class ActivationLauncherCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;

    public ActivationLauncherCoroutine(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance bound to the same activity; the scope argument is ignored.
        return new ActivationLauncherCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ActivationLauncherCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // launch returns at once without waiting, so this coroutine completes before the
        // activation work runs. Each call makes a new MainScope with its own job, not tied to the
        // activity's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivationCoroutine(this.activity, null));
        return Unit.INSTANCE;
    }
}
