/*
 * Holds the activity and the queue that PdfDownloader works with. Each startDownload call launches
 * one PdfDownloader.
 */
package bindings;

import android.app.Activity;

import app.files.PdfDownloader;
import requests.DownloadRequest;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Runs an activity's queue of paper downloads one after the other (PdfDownloader starts the next). */
public final class DownloadHost {
    public final Activity activity;
    public final ArrayList<DownloadRequest> queue = new ArrayList<>();

    public DownloadHost(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns at once. The download runs in a coroutine on a freshly created IO scope that is not
     * tied to the activity, and PdfDownloader's last argument is passed as null.
     */
    public void startDownload(String fileName, String url) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new PdfDownloader(this, url, fileName, null));
    }
}
