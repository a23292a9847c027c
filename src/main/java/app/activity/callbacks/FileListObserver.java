/*
 * Observes the list of download entries for a BaseActivity, copies it into the static
 * DownloadAdapter.downloads, rebinds the download RecyclerView, and sets two buttons' visibility.
 * The primary button shows only when the list is non-empty and b_2.f is null. The secondary button
 * shows whenever the list is non-empty, and an empty list hides both.
 */
package app.activity.callbacks;

import android.view.View;
import android.support.v4.media.session.b_2;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.papers.adapters.DownloadAdapter;
import app.download.FileDownloadEntity;
import ecz.solutions.activities.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FileListObserver implements Observer {
    public final BaseActivity activity;
    /**
     * May be null; every visibility change for it is skipped in that case, as it is for
     * secondaryButton.
     */
    public final Button primaryButton;
    public final Button secondaryButton;

    public FileListObserver(BaseActivity baseActivity, Button downloadButton, Button deleteButton) {
        this.activity = baseActivity;
        this.primaryButton = downloadButton;
        this.secondaryButton = deleteButton;
    }

    @Override
    public final void onChanged(Object obj) {
        Button primary = this.primaryButton;
        List<FileDownloadEntity> files = (List) obj;
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        Intrinsics.checkNotNull(files);
        // Each entry's size is read but not used.
        for (FileDownloadEntity entity : files) {
            int fileSize = entity.fileSize;
        }
        // A copy is stored, so later changes to the emitted list do not reach the static list;
        // StartDownloadCoroutine reads entry 0 from it.
        DownloadAdapter.downloads = new ArrayList<>(files);
        RecyclerView fileDownloadRv = baseActivity.fileDownloadRv;
        if (fileDownloadRv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileDownloadRv");
            throw null;
        }
        RecyclerView.Adapter adapter = fileDownloadRv.getAdapter();
        if (adapter != null) {
            // A RecyclerView without an adapter is tolerated; the static list has already been
            // updated.
            adapter.notifyDataSetChanged();
        }
        try {
            // E.g. three files with b_2.f null show the primary button; once b_2.f holds a value,
            // the button is hidden even though files exist.
            if (b_2.f == null && !files.isEmpty()) {
                if (primary != null) {
                    primary.setVisibility(View.VISIBLE);
                }
            } else if (primary != null) {
                primary.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The secondary button depends only on whether the list has entries; b_2.f plays no part.
        if (!files.isEmpty()) {
            Button secondary = this.secondaryButton;
            if (secondary != null) {
                secondary.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        Button secondaryHidden = this.secondaryButton;
        if (secondaryHidden != null) {
            secondaryHidden.setVisibility(View.GONE);
        }
        if (primary != null) {
            primary.setVisibility(View.GONE);
        }
    }
}
