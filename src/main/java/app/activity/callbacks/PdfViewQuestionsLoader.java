package app.activity.callbacks;

import android.content.res.Configuration;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

import app.ads.CallbackHub;
import app.crashreport.AppUtils;
import config.ViewDefaults;
import documents.DocumentUtils;
import ecz.solutions.activities.PdfViewQuestions;
import holders.HostBridge;
import kotlin.jvm.internal.Ref;
import libversion.ObjectHolder;
import pdf.PdfViewConfig;
import widgets.ScrollHandleHolder;

/**
 * Opens the paper on screen (DocumentUtils.paperId, a file in filesDir) in PdfViewQuestions' PDF
 * view at its saved page, in night mode when the UI is. CallbackHub's page listeners for this
 * screen keep the page count and save the page under the file name.
 */
public final class PdfViewQuestionsLoader {
    private PdfViewQuestionsLoader() {
    }

    public static void load(PdfViewQuestions activity, PDFView pdfView) {
        String fileName = String.valueOf(DocumentUtils.paperId);
        // -1 until the page count is known; shared by both page listeners
        Ref.IntRef filePages = new Ref.IntRef();
        filePages.element = -1;
        try {
            ObjectHolder source = new ObjectHolder(14, false);
            source.value = new File(activity.getFilesDir(), fileName);
            PdfViewConfig config = new PdfViewConfig(pdfView, source);
            config.defaults = ViewDefaults.getDefaults();
            config.nightMode = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            config.bridge = new HostBridge(activity);
            config.savedPage = AppUtils.appPrefs.getInt(fileName, 0);
            config.scrollHandle = new ScrollHandleHolder(16);
            config.pageChangeListener = new CallbackHub(15, filePages, fileName);
            config.scrollListener = new CallbackHub(15, filePages, activity);
            config.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
