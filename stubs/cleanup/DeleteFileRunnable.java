// Stand-in for PRDownloader's clean-up task (not served): deletes the partial file of a download that stopped.
package cleanup;

import java.io.File;

public final class DeleteFileRunnable implements Runnable {
    public final int downloadId;
    public final String tempPath;

    public DeleteFileRunnable(int downloadId, String tempPath) {
        this.downloadId = downloadId;
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        if (tempPath != null) {
            File file = new File(tempPath);
            if (file.exists() && !file.delete()) {
                file.deleteOnExit();
            }
        }
    }
}
