/*
 * Starts a single download at a time on the IO dispatcher, gated by the static running flag. The
 * static set and list are shared with other classes: ProgressDialogUpdater reads activeUrls and
 * the size of downloadQueue to decide what the progress dialog shows.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;

public final class DownloadManager {
    /**
     * Process-wide gate shared by all instances; this class sets it but never clears it.
     */
    public static boolean running;
    /**
     * Holds keys of in-progress downloads; ProgressDialogUpdater checks a dialog's key against it.
     */
    public static final HashSet<String> activeUrls = new HashSet<>();
    public static ArrayList<downloader.DownloadRequest> downloadQueue = new ArrayList<>();
    public final Context context;

    public DownloadManager(Context context) {
        this.context = context;
    }

    /**
     * A call while running is true is dropped without being queued, so callers must queue pending
     * work themselves.
     */
    public final void startDownload(String fileName, String stringUrl) {
        Intrinsics.checkNotNullParameter(stringUrl, "stringUrl");
        if (!running) {
            running = true;
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            DownloadFileTask task = new DownloadFileTask(stringUrl, this, fileName);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        }
    }
}
