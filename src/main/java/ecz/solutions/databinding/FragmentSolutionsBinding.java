/*
 * Holds the solutions screen's root layout, its PDF view and its loading panel. There is no bind
 * or inflate, so whoever constructs it must pass the three views already found.
 */
package ecz.solutions.databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

/** View binding of fragment_solutions. */
public final class FragmentSolutionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PDFView pdfView;
    public final LinearLayout loadingProgress;

    public FragmentSolutionsBinding(ConstraintLayout root, PDFView pdfView, LinearLayout loadingProgress) {
        this.root = root;
        this.pdfView = pdfView;
        this.loadingProgress = loadingProgress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
