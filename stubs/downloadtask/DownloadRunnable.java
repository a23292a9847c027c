// Stand-in for PRDownloader's event delivery (not served): kind 3 tells a download's cancel listener that it was cancelled.
package downloadtask;

public final class DownloadRunnable implements Runnable {
    public final DownloadTask task;
    public final int kind;

    public DownloadRunnable(DownloadTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3 && task.onCancel != null) {
            task.onCancel.run();
        }
    }
}
