/*
 * Coroutine that starts downloading the first entry in DownloadAdapter.downloads into the app's
 * internal files directory, unless b_2.f already holds a request. The request is handed to b_2.C
 * and then kept in b_2.f.
 */
package app.activity.callbacks;

import android.support.v4.media.session.b_2;

import app.papers.adapters.DownloadAdapter;
import app.crashreport.AppUtils;
import app.download.FileDownloadEntity;
import downloader.DownloadRequest;
import ecz.solutions.activities.BaseActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class StartDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;

    public StartDownloadCoroutine(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance bound to the same activity; the scope argument is ignored.
        return new StartDownloadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StartDownloadCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseActivity baseActivity = this.activity;
        // The counter is reset on every run, whether or not a download starts.
        AppUtils.resetDownloadsCounter(baseActivity);
        // b_2.f is set to the new request right after b_2.C, so a second run before b_2.f is
        // cleared starts nothing.
        if (b_2.f == null) {
            AppUtils.resetDownloadsCounter(baseActivity);
            // DownloadAdapter.downloads must be non-empty, or get(0) throws
            // IndexOutOfBoundsException. E.g. with entries [a, b], the request is built only from
            // a's url, the files-directory path, and a's name.
            String url = ((FileDownloadEntity) DownloadAdapter.downloads.get(0)).url;
            String parentPath = baseActivity.getFilesDir().getPath();
            Intrinsics.checkNotNullExpressionValue(parentPath, "getPath(...)");
            String name = ((FileDownloadEntity) DownloadAdapter.downloads.get(0)).name;
            DownloadRequest request = new DownloadRequest(url, parentPath, name);
            b_2.C(baseActivity, request);
            b_2.f = request;
        }
        return Unit.INSTANCE;
    }
}
