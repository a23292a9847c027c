/*
 * Holds direct references to the five child views of a download row, taken from a
 * DownloadRowBinding, so DownloadAdapter can fill them on every bind without looking them up
 * again. The binding's root, cast to CardView, becomes the holder's itemView. Each view is
 * null-checked as it is copied, and a null one throws during construction with the binding field's
 * name in the message.
 */
package app.papers.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DownloadRowBinding;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public final TextView fileName;
    public final TextView fileSize;
    /**
     * DownloadAdapter sets this bar's progress directly from the entity's downloaded value.
     */
    public final ProgressBar progressBar;
    public final TextView percentage;
    public final TextView removeDownload;

    public DownloadViewHolder(DownloadRowBinding binding) {
        super((CardView)binding.root);
        TextView textView = (TextView)binding.fileName;
        Intrinsics.checkNotNullExpressionValue(textView, "idTvFileName");
        this.fileName = textView;
        TextView textView2 = (TextView)binding.fileSize;
        Intrinsics.checkNotNullExpressionValue(textView2, "idTvFileSize");
        this.fileSize = textView2;

        ProgressBar progressBar = (ProgressBar)binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "idDownProgressBar");
        this.progressBar = progressBar;

        TextView textView4 = (TextView)binding.percentage;
        Intrinsics.checkNotNullExpressionValue(textView4, "idTvPercentage");
        this.percentage = textView4;

        TextView textView5 = (TextView)binding.removeDownload;
        Intrinsics.checkNotNullExpressionValue(textView5, "idRemoveDownload");
        this.removeDownload = textView5;
    }
}
