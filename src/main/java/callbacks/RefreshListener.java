/*
 * Pull-to-refresh handler that asks the PaperSelection fragment to reload, then finds the refresh
 * layout in the fragment's view and turns its spinner off at once, right after onRefresh returns.
 */
package callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ecz.solutions.R;
import ecz.solutions.fragments.PaperSelection;

/** Pull-to-refresh on the paper list: reloads the papers and stops the spinner. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PaperSelection selection;
    public final int kind;

    public RefreshListener(PaperSelection selection, int kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        // requireView throws an IllegalStateException when the fragment has no view, so this may
        // only fire while the fragment's view exists.
        selection.onRefresh();
        SwipeRefreshLayout layout = selection.requireView().findViewById(R.id.id_refresh_docs);
        // If the layout is not in the view, the spinner is left as it is.
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }
}
