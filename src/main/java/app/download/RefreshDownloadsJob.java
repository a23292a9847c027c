/*
 * Coroutine body, launched on a main scope by FindDownloadJob, that asks the current activity's
 * download view model to refresh. It reads the activity from the static
 * SelectionHolder.fragmentRouter and does nothing when that is null.
 */
package app.download;

import app.ui.holders.SelectionHolder;


import ecz.solutions.activities.BaseActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class RefreshDownloadsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int downloadId;

    public RefreshDownloadsJob(int downloadId, Continuation continuation) {
        super(2, continuation);
        this.downloadId = downloadId;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshDownloadsJob(this.downloadId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a fresh instance without suspending, so the refresh happens
        // synchronously on the calling dispatcher.
        RefreshDownloadsJob continuation = (RefreshDownloadsJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The static field is cast to BaseActivity, so any non-null value of another type throws
        // ClassCastException here.
        Object activity = SelectionHolder.fragmentRouter;
        if (activity != null) {
            ((BaseActivity) activity).getDownloadViewModel().refresh();
        }
        return Unit.INSTANCE;
    }
}
