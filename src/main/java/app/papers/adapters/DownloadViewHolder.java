package app.papers.adapters;

import O0.s0_2;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.DownloadRowBinding;

/**
 * Holds the name, size, progress bar, percentage label and remove button of one download row,
 * taken from its binding.
 */
public final class DownloadViewHolder extends s0_2 {
    public final TextView fileName;
    public final TextView fileSize;
    public final ProgressBar progressBar;
    public final TextView percentage;
    public final TextView removeDownload;

    public DownloadViewHolder(DownloadRowBinding binding) {
        super((CardView)binding.root);
        TextView textView = (TextView)binding.fileName;
        L7.j_2.d(textView, "idTvFileName");
        this.fileName = textView;
        TextView textView2 = (TextView)binding.fileSize;
        L7.j_2.d(textView2, "idTvFileSize");
        this.fileSize = textView2;

        ProgressBar progressBar = (ProgressBar)binding.progressBar;
        L7.j_2.d(progressBar, "idDownProgressBar");
        this.progressBar = progressBar;

        TextView textView4 = (TextView)binding.percentage;
        L7.j_2.d(textView4, "idTvPercentage");
        this.percentage = textView4;

        TextView textView5 = (TextView)binding.removeDownload;
        L7.j_2.d(textView5, "idRemoveDownload");
        this.removeDownload = textView5;
    }
}
