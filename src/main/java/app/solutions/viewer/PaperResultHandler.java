package app.solutions.viewer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

import app.papers.PaperItemList;
import ecz.solutions.R;
import ecz.solutions.fragments.PaperSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import widgets.PaperAdapter;

/**
 * Shows a result of the paper search (one PaperItemList per title) in the paper list. Kind 0
 * serves the latest papers, kind 1 the papers of the chosen subject; both fill the same list.
 */
public final class PaperResultHandler extends Lambda implements Function1 {
    public final PaperSelection selection;
    public final int kind;

    public PaperResultHandler(PaperSelection selection, int kind) {
        super(1);
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        View root = selection.getView();
        if (root != null && result != null) {
            RecyclerView list = root.findViewById(R.id.rv_item);
            if (list != null && list.getAdapter() instanceof PaperAdapter) {
                ((PaperAdapter) list.getAdapter()).showLists(new ArrayList<PaperItemList>((Collection<PaperItemList>) result), selection);
            }
        }
        return Unit.INSTANCE;
    }
}
