package O0;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.List;

/**
 * List listener of the chat adapter's differ. The differ itself tells the adapter of every row
 * change, so a committed list needs nothing more here.
 */
public final class K_2 implements AsyncListDiffer.ListListener {
    public final Object adapter;

    public K_2(Object adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCurrentListChanged(List previousList, List currentList) {
    }
}
