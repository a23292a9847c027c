// Stand-in for the PDF view library's page-scroll listener (not served), under the name the code uses.
package app.util;

public interface PageChangeCallback {
    void onPageChanged(int page);
}
