// Stand-in for PRDownloader's DownloadRequest (not served): one queued or running download, its target and state.
package downloadtask;

import java.util.concurrent.Future;

public final class DownloadTask {
    /** Status 5: cancelled. */
    public static final int CANCELLED = 5;

    public final int downloadId;
    public final String url;
    public final String dirPath;
    public final String fileName;
    public volatile int status;
    public Future<?> future;
    /** Run when the download is cancelled, on the callback executor. */
    public Runnable onCancel;

    public DownloadTask(int downloadId, String url, String dirPath, String fileName) {
        this.downloadId = downloadId;
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
