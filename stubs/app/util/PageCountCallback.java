// Stand-in for the PDF view library's page-change (page and page count) listener (not served), under the name the code uses.
package app.util;

public interface PageCountCallback {
    void onPageCountLoaded(int page, int pageCount);
}
