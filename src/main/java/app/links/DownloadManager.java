package app.links;

/** Link and download helpers under the name this package's callers use; everything is in util.DownloadManager. */
public final class DownloadManager extends util.DownloadManager {
    private DownloadManager() {
    }
}
