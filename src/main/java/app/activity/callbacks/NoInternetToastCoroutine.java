/*
 * Coroutine body that shows a long "Check Your Internet Connection" toast on an AboutAppActivity.
 * UpdateCodeCheckCoroutine launches it on a MainScope when its connectivity check fails, since
 * Toast.makeText needs a thread with a Looper. create copies the activity into a new instance, and
 * invoke runs it in one call without suspending.
 */
package app.activity.callbacks;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

import ecz.solutions.activities.AboutAppActivity;

public final class NoInternetToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AboutAppActivity activity;

    public NoInternetToastCoroutine(AboutAppActivity aboutActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = aboutActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoInternetToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoInternetToastCoroutine noInternetToastCoroutine = (NoInternetToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noInternetToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows a failed resume value, so the toast appears only on a normal
        // start.
        ResultKt.throwOnFailure(obj);
        Toast.makeText(this.activity, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
