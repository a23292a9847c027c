package app.files;

import coroutines.Continuation;

import lambdas.SuspendLambda;

import functions.SuspendFunction2;

import intrinsics.LongRef;

import scopes.CoroutineScope;

import android.util.Log;

import app.ui.QuizDownloadDialog;

import collections.CollectionUtils;

import naming.FileNameUtils;

import core.ResultUtils;
import core.Unit;

public final class ProgressDialogUpdater extends SuspendLambda implements SuspendFunction2 {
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
        ResultUtils.throwOnFailure(value);
        Object result;
        try {
            QuizDownloadDialog dialog = FragmentHolder.fragment;
            if (dialog != null) {
                boolean running = DownloadManager.running;
                int size = DownloadManager.downloadQueue.size();
                long progress = this.longRef.value;
                if (CollectionUtils.contains(DownloadManager.activeUrls, FileNameUtils.keyOf(dialog.downloadUrl))) {
                    dialog.updateProgress(size);
                    FileNameUtils.keyOf(dialog.downloadUrl);
                }
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Exception e) {
            result = Log.w("downloadProgress", "Progress dialog fragment not showing");
        }
        return result;
    }
}
