/*
 * Binds the start screen's layout to typed fields. inflate builds the view tree and bind looks up
 * each required child, keeping the warning container, the fetch button and the progress bar. A
 * layout missing any required child fails in bind with that view's resource name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ecz.solutions.R;

/** View binding of layout_fetching_db (the start screen). */
public final class FetchDbBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout fragContainerInvalidWarning;
    public final Button idBtnFetchData;
    public final ProgressBar progressBar;

    public FetchDbBinding(ConstraintLayout root, FrameLayout fragContainerInvalidWarning, Button idBtnFetchData,
                          ProgressBar progressBar) {
        this.root = root;
        this.fragContainerInvalidWarning = fragContainerInvalidWarning;
        this.idBtnFetchData = idBtnFetchData;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout parameters are not resolved against a container.
     */
    public static FetchDbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself. When attachToParent is true the root is added
     * here, so parent must then be non-null.
     */
    public static FetchDbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_fetching_db, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id in id, so after a failed check id names the missing view.
     * For example, with no fetch button the message ends in the id_btn_fetch_data resource name.
     * The text, animation and quote views are only checked for presence and are not kept.
     */
    public static FetchDbBinding bind(View rootView) {
        int id = R.id.frag_container_invalid_warning;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.id_btn_fetch_data;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.id_fetch_db_progress;
                ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                if (progress != null) {
                    id = R.id.id_fetch_db_tv;
                    if (ViewBindings.<TextView>findChildViewById(rootView, id) != null) {
                        id = R.id.id_lottie;
                        if (ViewBindings.<LottieAnimationView>findChildViewById(rootView, id) != null) {
                            id = R.id.id_quote_on_full_screen;
                            if (ViewBindings.<TextView>findChildViewById(rootView, id) != null) {
                                // rootView is cast here, so a root of another type throws
                                // ClassCastException rather than the missing-view error.
                                return new FetchDbBinding((ConstraintLayout) rootView, container, button, progress);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
