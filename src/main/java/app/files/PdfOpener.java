/*
 * Opens the decrypted PDF in the solutions fragment's viewer on a coroutine, after DecryptionTask
 * finishes writing it. It hides the loading indicator and then builds a PdfViewConfig around the
 * cache file with the fragment's file name. The config gets night mode from the system UI mode,
 * the page last saved in the app preferences, and listeners for position, page change, scroll and
 * page count before load() runs. Every listener receives the fragment, and the page-change and
 * scroll listeners also share one currentPage holder.
 */
package app.files;

import android.view.View;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.crashreport.AppUtils;

import android.content.SharedPreferences;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

import app.solutions.viewer.PageChangeListener2;
import app.solutions.viewer.PositionUpdater;
import app.solutions.viewer.SolutionsFragment;

import holders.HostBridge;
import app.ui.holders.SelectionHolder;

import libversion.ObjectHolder;

import ecz.solutions.databinding.FragmentSolutionsBinding;

import androidx.fragment.app.FragmentActivity;

import pdf.PdfViewConfig;

import config.ViewDefaults;

import widgets.ScrollHandleHolder;

import kotlin.ResultKt;
import kotlin.Unit;

public final class PdfOpener extends SuspendLambda implements Function2<Object, Object, Object> {

    public PdfOpener(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PdfOpener(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PdfOpener) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // Without a registered fragment the viewer is left untouched.
        SolutionsFragment fragment = SelectionHolder.layoutRouter;
        if (fragment != null) {
            FragmentSolutionsBinding binding = fragment.binding;
            // A null binding makes checkNotNull throw here, outside the try, so the coroutine
            // fails.
            Intrinsics.checkNotNull(binding);
            binding.loadingProgress.setVisibility(View.GONE);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            PDFView pdfView = binding.pdfView;
            Intrinsics.checkNotNullExpressionValue(
                    pdfView,
                    "idPdfViewSolutions"
            );
            IntRef currentPage = new IntRef();
            // Starts at -1 and is shared by both PageChangeListener2 instances so they see the
            // same current page.
            currentPage.element = -1;
            ViewDefaults.getDefaults();

            try {
                File cacheDir = fragment.requireActivity().getCacheDir();
                // The name must match the one DecryptionTask wrote into the cache directory, or
                // the viewer opens a missing file.
                String fileName = String.valueOf(fragment.fileName);
                File file = new File(cacheDir, fileName);
                ObjectHolder source = new ObjectHolder(
                        14,
                        false
                );
                source.value = file;
                PdfViewConfig config = new PdfViewConfig(
                        pdfView,
                        source
                );
                config.defaults = ViewDefaults.getDefaults();
                // night mode when the UI mode reports UI_MODE_NIGHT_YES
                config.nightMode = (fragment.requireContext().getResources().getConfiguration().uiMode & 0x30) == 32;
                FragmentActivity host = fragment.requireActivity();
                config.bridge = new HostBridge(host);
                String prefKey = fragment.fileName;
                SharedPreferences prefs = AppUtils.appPrefs;
                if (prefs == null) {
                    // Throws if the shared preferences were never set up; the catch below then
                    // skips loading the PDF.
                    Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                }

                // The saved page is keyed by file name and defaults to 0 for a file never opened
                // before.
                config.savedPage = prefs.getInt(prefKey, 0);
                config.positionListener = new PositionUpdater(fragment);
                config.pageChangeListener = new PageChangeListener2(
                        currentPage,
                        fragment
                );
                config.scrollHandle = new ScrollHandleHolder(17);
                config.scrollListener = new PageChangeListener2(
                        currentPage,
                        fragment
                );
                config.pageCountListener = new PositionUpdater(fragment);
                // Called last, after all listeners and settings are attached.
                config.load();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return Unit.INSTANCE;
    }
}
