package app.files;

import coroutines.Continuation;

import lambdas.SuspendLambda;

import functions.SuspendFunction2;

import intrinsics.IntRef;
import intrinsics.Intrinsics;

import scopes.CoroutineScope;

import prefs.AppUtils;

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

import bindings.SolutionsBinding;

import hosts.ActivityHost;

import pdf.PdfViewConfig;

import config.ViewDefaults;

import widgets.ScrollHandleHolder;

import core.ResultUtils;
import core.Unit;

public final class PdfOpener extends SuspendLambda implements SuspendFunction2 {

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
        ResultUtils.throwOnFailure(value);
        SolutionsFragment fragment = SelectionHolder.solutionsFragment;
        if (fragment != null) {
            SolutionsBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((LinearLayout) binding.loadingProgress).setVisibility(8);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            PDFView pdfView = (PDFView) binding.pdfView;
            Intrinsics.checkNotNullExpressionValue(
                    pdfView,
                    "idPdfViewSolutions"
            );
            IntRef currentPage = new IntRef();
            currentPage.value = -1;
            ViewDefaults.getDefaults();

            try {
                File cacheDir = fragment.requireHostActivity().getCacheDir();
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
                ActivityHost host = fragment.requireHostActivity();
                config.bridge = new HostBridge(host);
                String prefKey = fragment.fileName;
                SharedPreferences prefs = AppUtils.appPrefs;
                if (prefs == null) {
                    Intrinsics.throwUninitialized("appPrefs");
                }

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
                config.load();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return Unit.INSTANCE;
    }
}
