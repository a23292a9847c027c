/*
 * Shows each entry of the static `downloads` list as one row with a formatted name, a size line, a
 * progress bar with a percentage, and a remove control. onCreateViewHolder inflates the row
 * layout, finds five child views by ID and wraps them in a DownloadRowBinding for a
 * DownloadViewHolder. onBindViewHolder fills that holder from the FileDownloadEntity at the given
 * position and attaches click listeners. The list is static, so every instance of the adapter
 * reads the same contents, and getItemCount reports its current size.
 */
package app.papers.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.activity.callbacks.MenuActionClickListener;
import app.common.FileNameUtils;
import app.download.FileDownloadEntity;
import app.databinding.DownloadRowBinding;
import app.session.SessionClock;
import androidx.viewbinding.ViewBindings;

import ecz.solutions.R;

import java.util.ArrayList;

public final class DownloadAdapter extends RecyclerView.Adapter {

    /**
     * Shared by all adapter instances and read by position in onBindViewHolder, where each item is
     * cast to FileDownloadEntity, so any other object stored here fails with a ClassCastException
     * at bind time.
     */
    public static ArrayList downloads = new ArrayList();
    public final Activity activity;

    public DownloadAdapter(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return downloads.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns a DownloadViewHolder.
        DownloadViewHolder viewHolder = (DownloadViewHolder)holder;
        Object item = DownloadAdapter.downloads.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        FileDownloadEntity fileDownloadEntity = (FileDownloadEntity)item;
        String str = fileDownloadEntity.name;

        viewHolder.fileName.setText(SessionClock.formatName(str));
        Object[] formatArgs = { FileNameUtils.formatSize(fileDownloadEntity.fileSize, true)};

        viewHolder.fileSize.setText(activity.getString(R.string.file_size, formatArgs));
        // An exception while setting the progress or the percentage is printed and swallowed, so
        // the remove and row listeners below are still attached.
        try {
            ProgressBar progressBar = viewHolder.progressBar;
            // `downloaded` serves directly as both the bar progress and the percent text, so a
            // value of 40 shows "40 %"; the bar's maximum is not set here.
            progressBar.setProgress(fileDownloadEntity.downloaded);
            viewHolder.percentage.setText(fileDownloadEntity.downloaded + " %");
        } catch( Exception exception) {
            exception.printStackTrace();
        }

        // Action 1 falls to ItemClickListener's default branch, which reads the first argument as
        // the file name and deletes the download record matching this position and name.
        viewHolder.removeDownload.setOnClickListener(new ItemClickListener(str, position, 1));
        viewHolder.itemView.setOnClickListener(new MenuActionClickListener(5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_download_doc_row, parent, false);

        // `id` always holds the view currently being looked up, so when a lookup returns null the
        // exception message names that missing view.
        int id = R.id.id_down_progress_bar;
        ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(inflate, R.id.id_down_progress_bar);
        if (progressBar != null) {
            id = R.id.id_remove_download;
            TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.id_remove_download);
            if (textView != null) {
                id = R.id.id_tv_file_name;
                TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, R.id.id_tv_file_name);
                if (textView2 != null) {
                    id = R.id.id_tv_file_size;
                    TextView textView3 = (TextView)ViewBindings.findChildViewById(inflate, R.id.id_tv_file_size);
                    if (textView3 != null) {
                        id = R.id.id_tv_percentage;
                        TextView textView4 = (TextView)ViewBindings.findChildViewById(inflate, R.id.id_tv_percentage);
                        if (textView4 != null) {
                            // The inflated root is cast to CardView, so the row layout's top-level
                            // view must be a CardView.
                            DownloadRowBinding downloadRowBinding = new DownloadRowBinding(
                                    (CardView) inflate,
                                    progressBar,
                                    textView,
                                    textView2,
                                    textView3,
                                    textView4,
                                    7
                            );
                            return new DownloadViewHolder(downloadRowBinding);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, for example a layout without id_tv_percentage
        // reports that resource's name.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
