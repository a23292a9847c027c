// Stand-in for AppCompat's window-callback wrapper (appcompat internals the served library keeps package-private), under the minified name the app's files use.
package j;

import android.view.Window;

/** Wraps the window callback S that menu selections go to. */
public final class I_2 {
    public final Window.Callback S;

    public I_2(Window.Callback callback) {
        this.S = callback;
    }
}
