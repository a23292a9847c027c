/*
 * A coroutine body that only hands work to the main thread. It posts a DelayedAction of kind 5 for
 * the start activity to a main-looper Handler and then finishes.
 */
package callbacks;

import android.os.Handler;
import android.os.Looper;

import tasks.DelayedAction;

import ecz.solutions.activities.FullscreenActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on the IO scope when the configs were synced before (a stale copy is refreshed in the
 * background): goes on to the main screen.
 */
public final class ConfigSyncBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FullscreenActivity activity;

    public ConfigSyncBlock(FullscreenActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfigSyncBlock(this.activity, continuation);
    }

    /**
     * Builds a fresh copy for the given scope and runs its body at once. The body never suspends,
     * so Unit is returned directly.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConfigSyncBlock block = (ConfigSyncBlock) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before anything is posted.
        ResultKt.throwOnFailure(obj);
        new Handler(Looper.getMainLooper()).post(new DelayedAction(this.activity, 5));
        return Unit.INSTANCE;
    }
}
