// Stand-in for the PDF view library's load-complete listener (not served), under the name the code uses.
package app.util;

public interface UpdateCallback {
    void updatePageText();
}
