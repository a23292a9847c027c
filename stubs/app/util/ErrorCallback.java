// Stand-in for the PDF view library's error listener (not served), under the name the code uses.
package app.util;

public interface ErrorCallback {
    void onError(Throwable throwable);
}
