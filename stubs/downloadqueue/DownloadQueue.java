// Stand-in for PRDownloader's request queue (not served): the downloads that are queued or running, by download id.
package downloadqueue;

import java.util.concurrent.ConcurrentHashMap;

import downloadtask.DownloadTask;

public final class DownloadQueue {
    private static DownloadQueue instance;

    /** Download id to its task, filled by the PRDownloader stand-in while a download runs. */
    public final ConcurrentHashMap<Integer, DownloadTask> requestMap = new ConcurrentHashMap<>();

    private DownloadQueue() {
    }

    public static synchronized DownloadQueue getInstance() {
        if (instance == null) {
            instance = new DownloadQueue();
        }
        return instance;
    }
}
