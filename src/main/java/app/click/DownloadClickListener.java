/*
 * Handles a snackbar's download button: it starts downloading the stored file name through
 * DownloadManager, dismisses the snackbar, and then empties EntryPoint's shared log buffer. The
 * buffer must be set before the click, otherwise an uninitialised-property exception is thrown
 * after the download has already been started.
 */
package app.click;

import com.google.android.material.snackbar.Snackbar;

import util.DownloadManager;

import android.app.Activity;
import android.view.View;

import ecz.solutions.EntryPoint;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String fileName;
    public final Snackbar callback;
    public DownloadClickListener(Activity activity, String fileName, Snackbar callback) {
        this.activity = activity;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        DownloadManager.startDownload(this.activity, this.fileName);
        this.callback.dismiss();

        StringBuilder failedDownLoads = EntryPoint.logBuffer;
        if (failedDownLoads != null) {
            // setLength(0) clears the text but keeps the same builder object, so other holders of
            // the reference see an empty buffer.
            failedDownLoads.setLength(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("failedDownLoads");
            throw null;
        }
    }
}
