/*
 * A plain holder whose fields start as null and are assigned from outside. Nothing here inflates
 * or checks views.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;

import sheets.BottomSheetBinding;

/** View binding of activity_pdf_view; PdfViewQuestions fills the fields as it finds the views. */
public final class PdfViewBinding {
    public CoordinatorLayout root;
    public AppBarLayout appBarLayout;
    public BottomSheetBinding bottomSheetBinding;
    public PDFView pdfView;
    public TextView paperTitle;
    public ImageView favoritesIcon;
    public ImageView toolbarFavoritesIcon;

    /**
     * The argument is ignored.
     */
    public PdfViewBinding(int unused) {
    }

    /**
     * Returns null until root has been assigned.
     */
    public CoordinatorLayout getRoot() {
        return root;
    }
}
