/*
 * Gives typed access to the favourites sheet's views. bind is the only way to build one: it looks
 * up the title first and the list second, then casts the root to LinearLayout.
 */
package ecz.solutions.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ecz.solutions.R;

/** View binding of layout_favourites_bottom_sheet: the favourites sheet's title and list. */
public final class LayoutFavouritesBottomSheetBinding {
    /**
     * Private; reached only through getRoot.
     */
    private final LinearLayout rootView;
    public final TextView idFavoritesFragTitle;
    public final RecyclerView rvFavoritesBottomSheet;

    private LayoutFavouritesBottomSheetBinding(LinearLayout rootView, TextView idFavoritesFragTitle, RecyclerView rvFavoritesBottomSheet) {
        this.rootView = rootView;
        this.idFavoritesFragTitle = idFavoritesFragTitle;
        this.rvFavoritesBottomSheet = rvFavoritesBottomSheet;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutFavouritesBottomSheetBinding bind(View rootView) {
        int id = R.id.id_favorites_frag_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.rv_favorites_bottom_sheet;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                return new LayoutFavouritesBottomSheetBinding((LinearLayout) rootView, title, list);
            }
        }
        // Reached when either lookup fails. id still holds the last one tried, so a missing title
        // is reported by the title's id and the list is never searched.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
