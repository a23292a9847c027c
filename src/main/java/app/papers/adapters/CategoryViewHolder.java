package app.papers.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import recycler.RecyclerViewHolder;

public final class CategoryViewHolder extends RecyclerViewHolder {
    public TextView titleView;
    public ImageButton hideButton;
    public TextView hideLabel;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
