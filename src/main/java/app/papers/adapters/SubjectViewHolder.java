package app.papers.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A subject row (row_category_l2): its name, solved-papers badge, and hide button and label. */
public final class SubjectViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView solvedBadge;
    public ImageButton hideButton;
    public TextView hideLabel;

    public SubjectViewHolder(View view) {
        super(view);
    }
}
