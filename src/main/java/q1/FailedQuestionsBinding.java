package q1;

import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import libversion.ObjectHolder;
import recycler.AdapterWrapper;
import recycler.ViewTypeMapper;

/**
 * One class that R8 made of two, picked by kind. Kind 15: the view binding of
 * fragment_quiz_failed_questions (root and failedRecyclerView). Kind 2: the view-type mapper of one
 * nested adapter in a combined adapter whose nested adapters share view types; the registry
 * (ObjectHolder) keeps, per view type, the wrappers that use it.
 */
public final class FailedQuestionsBinding implements ViewTypeMapper {
    public final int kind;
    public FrameLayout root;
    public Object failedRecyclerView;
    public ObjectHolder registry;
    public AdapterWrapper wrapper;

    public FailedQuestionsBinding(int kind, FrameLayout root, RecyclerView failedRecyclerView, boolean attachToParent) {
        this.kind = kind;
        this.root = root;
        this.failedRecyclerView = failedRecyclerView;
    }

    public FailedQuestionsBinding(int kind, ObjectHolder registry, AdapterWrapper wrapper) {
        this.kind = kind;
        this.registry = registry;
        this.wrapper = wrapper;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /** A shared type stays the same number; the wrapper is recorded under it once. */
    @Override
    public int localToGlobal(int localType) {
        SparseArray<List<AdapterWrapper>> wrappersByType = (SparseArray<List<AdapterWrapper>>) registry.value;
        List<AdapterWrapper> wrappers = wrappersByType.get(localType);
        if (wrappers == null) {
            wrappers = new ArrayList<>();
            wrappersByType.put(localType, wrappers);
        }
        if (!wrappers.contains(wrapper)) {
            wrappers.add(wrapper);
        }
        return localType;
    }

    @Override
    public int globalToLocal(int globalType) {
        return globalType;
    }
}
