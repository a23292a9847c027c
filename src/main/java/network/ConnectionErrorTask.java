package network;

import android.app.Activity;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on the main scope when the connectivity check fails: tells the user to check the
 * connection, only when an activity is given and the caller asked for the message (flag).
 */
public final class ConnectionErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final boolean flag;

    public ConnectionErrorTask(Activity activity, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectionErrorTask(this.activity, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectionErrorTask task = (ConnectionErrorTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.flag && this.activity != null && !this.activity.isFinishing()) {
            Toast.makeText(this.activity, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
