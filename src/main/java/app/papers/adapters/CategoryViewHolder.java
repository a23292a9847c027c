/*
 * Holds a category row's title, hide button and hide text; the constructor leaves all three null,
 * so whoever creates it must assign them.
 */
package app.papers.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageButton hideButton;
    public TextView hideText;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
