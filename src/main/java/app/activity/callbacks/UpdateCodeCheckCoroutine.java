/*
 * Coroutine body that checks connectivity before an update code is verified. EditorSubmitListener
 * launches it on Dispatchers.IO, so hasInternetDefault runs off the main thread, and the outcome
 * is handed back to the main dispatcher through a fresh MainScope. A connection starts
 * UpdateCodeVerifier with the same activity and code, while no connection starts
 * NoInternetToastCoroutine.
 */
package app.activity.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.Unit;

import util.AppUtils;
import ecz.solutions.activities.AboutAppActivity;

public final class UpdateCodeCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AboutAppActivity activity;
    /**
     * The code exactly as typed; create copies it into each new instance and it is passed on to
     * the verifier.
     */
    public final String code;

    /**
     * The continuation comes first in this constructor's argument list, unlike most coroutine
     * bodies here.
     */
    public UpdateCodeCheckCoroutine(Continuation continuation, AboutAppActivity aboutActivity, String str) {
        super(2, continuation);
        this.activity = aboutActivity;
        this.code = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateCodeCheckCoroutine(continuation, this.activity, this.code);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateCodeCheckCoroutine updateCodeCheckCoroutine = (UpdateCodeCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateCodeCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AboutAppActivity aboutActivity = this.activity;
        if (AppUtils.hasInternetDefault(aboutActivity, 2)) {
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCodeVerifier(null, aboutActivity, this.code));
        } else {
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoInternetToastCoroutine(aboutActivity, null));
        }
        return Unit.INSTANCE;
    }
}
