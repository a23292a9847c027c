package app.queue;

/** A download request under the name this package's callers use; see downloader.DownloadRequest. */
public final class DownloadRequest extends downloader.DownloadRequest {
    public DownloadRequest(String url, String dirPath, String fileName) {
        super(url, dirPath, fileName);
    }
}
