// Stand-in for the PDF view library's PDFView (not served): opens a PDF file, counts its pages and reports load, page changes and errors to the listeners set through pdf.PdfViewConfig; it draws no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pdf.PdfViewConfig;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private PdfViewConfig config;
    private File file;
    private int pageCount;
    private int currentPage;
    private boolean nightMode;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens the configured file at its saved page; listeners hear of the load or the error. */
    public void load(PdfViewConfig config, File file) {
        this.config = config;
        this.file = file;
        this.nightMode = config.nightMode;
        try {
            pageCount = countPages(file);
        } catch (IOException e) {
            pageCount = 0;
            if (config.pageCountListener != null) {
                config.pageCountListener.onError(e);
            }
            return;
        }
        currentPage = Math.max(0, Math.min(config.savedPage, pageCount - 1));
        if (config.positionListener != null) {
            config.positionListener.updatePageText();
        }
        reportPage();
    }

    /** Number of page objects in the file; a file that is not a PDF or has no page fails. */
    static int countPages(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("Not a PDF file: " + file.getName());
        }
        Matcher matcher = PAGE.matcher(text);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        if (count == 0) {
            throw new IOException("No pages in " + file.getName());
        }
        return count;
    }

    private void reportPage() {
        if (config == null) {
            return;
        }
        if (config.pageChangeListener != null) {
            config.pageChangeListener.onPageCountLoaded(currentPage, pageCount);
        }
        if (config.scrollListener != null) {
            config.scrollListener.onPageChanged(currentPage);
        }
    }

    public int getPageCount() {
        return pageCount;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public File getFile() {
        return file;
    }
}
