/*
 * Coroutine that sets one view to VISIBLE; DownloadPermissionCoroutine launches it in MainScope so
 * the change happens on the main thread.
 */
package app.activity.callbacks;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;

    public ShowViewCoroutine(View view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance for the same view; the scope argument is ignored.
        return new ShowViewCoroutine(this.view, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowViewCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The stored view must be non-null, or NullPointerException fails the coroutine.
        this.view.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
