// Stand-in for AppCompat's delegate of an activity's window (appcompat internals the served library keeps package-private), under the minified name the app's files use.
package j;

import android.view.Menu;
import android.view.Window;

/**
 * The window Z with its panels z0; t0 tells whether the window has an action bar, E0 whether the
 * delegate is destroyed. o reports a closed panel menu to the window callback; q closes a panel.
 */
public final class A_2 {
    public final Window Z;
    public z_2[] z0;
    public boolean t0;
    public boolean E0;

    public A_2(Window window) {
        this.Z = window;
    }

    public void o(int featureId, z_2 panel, Menu menu) {
        Window.Callback callback = Z.getCallback();
        if (callback != null && !E0) {
            callback.onPanelClosed(featureId, menu != null ? menu : panel.h);
        }
    }

    public void q(z_2 panel, boolean doCallback) {
        if (!panel.open) {
            return;
        }
        panel.open = false;
        if (doCallback) {
            o(panel.a, panel, panel.h);
        }
    }
}
