package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the rows of a list (or cells of a grid) apart: 4dp of space on each side of every item.
 */
public final class ListItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacePx;

    public ListItemDecoration(Context context) {
        this.spacePx = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(this.spacePx, this.spacePx, this.spacePx, this.spacePx);
    }
}
