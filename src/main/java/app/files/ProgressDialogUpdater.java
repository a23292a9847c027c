/*
 * Refreshes the quiz download dialog on a coroutine while downloads are queued. If the dialog from
 * FragmentHolder has a key, derived from its quizTag, that is present in
 * DownloadManager.activeUrls, it calls showDownloadingProgress with the current size of the
 * download queue. The return value differs by case: Unit when a dialog exists, null when none
 * does, and the Log.w result when something throws.
 */
package app.files;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.LongRef;

import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import app.ui.QuizDownloadDialog;

import kotlin.collections.CollectionsKt;

import naming.FileNameUtils;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ProgressDialogUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stored and carried into each new instance, though the dialog is updated with the queue size,
     * not this value.
     */
    public final LongRef longRef;

    public ProgressDialogUpdater(LongRef longRef, Continuation continuation) {
        super(2, continuation);
        this.longRef = longRef;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProgressDialogUpdater(this.longRef, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProgressDialogUpdater) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        Object result;
        try {
            QuizDownloadDialog dialog = FragmentHolder.fragment;
            if (dialog != null) {
                boolean running = DownloadManager.running;
                int size = DownloadManager.downloadQueue.size();
                long progress = this.longRef.element;
                // Only a dialog whose key is among the active downloads shows progress, so other
                // dialogs are left unchanged.
                if (CollectionsKt.contains(DownloadManager.activeUrls, FileNameUtils.keyOf(dialog.quizTag))) {
                    dialog.showDownloadingProgress(size);
                    FileNameUtils.keyOf(dialog.quizTag);
                }
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Exception e) {
            // Any exception, for example from a dialog whose view is gone, is logged as a warning
            // rather than rethrown.
            result = Log.w("downloadProgress", "Progress dialog fragment not showing");
        }
        return result;
    }
}
