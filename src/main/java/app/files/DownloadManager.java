package app.files;

import intrinsics.Intrinsics;

import scopes.CoroutineDispatchers;
import scopes.CoroutineLauncher;
import scopes.CoroutineScope;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;

public final class DownloadManager {
    public static boolean running;
    public static final HashSet activeUrls = new HashSet<>();
    public static ArrayList downloadQueue = new ArrayList<>();
    public final Context context;

    public DownloadManager(Context context) {
        this.context = context;
    }

    public final void startDownload(String fileName, String stringUrl) {
        Intrinsics.checkNotNullParameter(stringUrl, "stringUrl");
        if (!running) {
            running = true;
            CoroutineScope scope = CoroutineLauncher.scope(CoroutineDispatchers.ioDispatcher);
            DownloadFileTask task = new DownloadFileTask(stringUrl, this, fileName, null);
            CoroutineLauncher.launch(scope, null, null, task, 3);
        }
    }
}
