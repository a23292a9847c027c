/*
 * Holds the views of one download row card in fields, so callers reach the progress bar, remove
 * control, file name, size and percentage directly. kind is stored as given and is never read
 * here; getRoot returns the same view as root.
 */
package app.databinding;

import android.view.View;

/** View binding of a download row card (layout_download_doc_row); kind tells the call sites apart. */
public final class DownloadRowBinding {
    public final View root;
    public final View progressBar;
    public final View removeDownload;
    public final View fileName;
    public final View fileSize;
    public final View percentage;
    public final int kind;

    public DownloadRowBinding(View root, View progressBar, View removeDownload, View fileName, View fileSize, View percentage, int kind) {
        this.root = root;
        this.progressBar = progressBar;
        this.removeDownload = removeDownload;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.percentage = percentage;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
