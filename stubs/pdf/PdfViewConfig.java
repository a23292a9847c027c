// Stand-in for the PDF view library's configurator (not served), under the name the code uses: holds the file, the saved page, night mode and the listeners, and load() opens the file in the PDFView.
package pdf;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

import app.util.ErrorCallback;
import app.util.PageChangeCallback;
import app.util.PageCountCallback;
import app.util.UpdateCallback;
import config.ViewDefaults;
import holders.HostBridge;
import libversion.ObjectHolder;
import widgets.ScrollHandleHolder;

public final class PdfViewConfig {
    public final PDFView pdfView;
    public final ObjectHolder source;
    public ViewDefaults defaults;
    public boolean nightMode;
    public HostBridge bridge;
    public int savedPage;
    public UpdateCallback positionListener;
    public PageCountCallback pageChangeListener;
    public ScrollHandleHolder scrollHandle;
    public PageChangeCallback scrollListener;
    public ErrorCallback pageCountListener;

    public PdfViewConfig(PDFView pdfView, ObjectHolder source) {
        this.pdfView = pdfView;
        this.source = source;
    }

    public void load() {
        pdfView.load(this, (File) source.value);
    }
}
