package app.papers.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageButton hideButton;
    public TextView hideLabel;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
