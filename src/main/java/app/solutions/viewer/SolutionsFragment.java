/*
 * Fragment that shows a solutions PDF from the app cache. On attach it opens the encrypted
 * preferences and registers itself in SelectionHolder as the layout router. On create it reads the
 * file name from its arguments and, when needed, copies the file from internal storage into the
 * cache. On view creation it binds the PDF view and the loading panel. The callbacks in this
 * package read fileName to build preference keys and the cache path, so it must be set in onCreate
 * before they run.
 */
package app.solutions.viewer;

import app.crashreport.AppUtils;
import documents.DocumentUtils;
import kotlin.text.StringsKt;
import app.time.SessionClock;
import androidx.viewbinding.ViewBindings;
import app.ui.holders.SelectionHolder;
import ecz.solutions.R;
import ecz.solutions.databinding.FragmentSolutionsBinding;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class SolutionsFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public FragmentSolutionsBinding binding;
    public String fileName;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Setup errors are rethrown as IllegalStateException, so attach fails at once rather than
        // leaving appPrefs unset for the callbacks that read it later.
        try { AppUtils.initEncryptedPrefs(requireContext()); } catch (java.security.GeneralSecurityException | java.io.IOException e) { throw new IllegalStateException("Could not open the encrypted preferences", e); }
        // Keeps a static reference to this fragment in SelectionHolder.
        SelectionHolder.layoutRouter = this;
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        new Handler();
        // Without arguments fileName stays null, and later String.valueOf calls turn it into the
        // name "null".
        Bundle args = getArguments();
        if (args != null) {
            args.getString("subjectTag");
            fileName = args.getString("file_name");
        }
        try {
            StringsKt.replace(String.valueOf(fileName), "_s.pdf", ".pdf", false);
        } catch (Exception ignored) {
        }
        // Copies only when the cache holds no usable file and no decryption is active. A failed copy is
        // only logged.
        if (!DocumentUtils.isCached(new File(requireContext().getCacheDir(), String.valueOf(fileName))) && !SessionClock.active) {
            try {
                // The source has the same name inside the activity's files directory; the cache
                // copy is later removed by DelayedAction.
                SessionClock.copyFromFiles(new File(requireActivity().getFilesDir(), String.valueOf(fileName)), requireActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the caller adds the view to the container.
        View root = inflater.inflate(R.layout.fragment_solutions, container, false);
        int id;
        // Each required child is looked up in turn; the first one missing decides which ID is
        // reported.
        PDFView pdfView = (PDFView) ViewBindings.findChildViewById(root, R.id.id_pdf_view_solutions);
        if (pdfView != null) {
            LinearLayout loadingProgress = (LinearLayout)ViewBindings.findChildViewById(root, R.id.view_solutions_loading_progress);
            if (loadingProgress != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                binding = new FragmentSolutionsBinding(rootLayout, pdfView, loadingProgress);
                return rootLayout;
            }
            id = R.id.view_solutions_loading_progress;
        } else {
            id = R.id.id_pdf_view_solutions;
        }
        String resName = root.getResources().getResourceName(id);
        // The message carries the full resource name of the missing view, and view creation fails.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
