package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** One adapter inside a combined adapter, with the view-type mapper it was registered under. */
public final class AdapterWrapper {
    public final RecyclerView.Adapter adapter;
    public final ViewTypeMapper viewTypes;

    public AdapterWrapper(RecyclerView.Adapter adapter, ViewTypeRegistry registry) {
        this.adapter = adapter;
        this.viewTypes = registry.createCallback(this);
    }
}
