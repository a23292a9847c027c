package app.papers.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

/** A subject row (row_category_l2): its name, solved-papers badge, and hide button and label. */
public final class SubjectViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView solvedBadge;
    public ImageButton hideButton;
    public TextView hideLabel;
    /** The solved-papers count that the badge shows, for the subject bound last. */
    public LiveData solvedPapers;

    public SubjectViewHolder(View view) {
        super(view);
    }
}
