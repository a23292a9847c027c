// Stand-in for PRDownloader's OnDownloadListener (not served): hears that a download finished or failed.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Exception error);
}
