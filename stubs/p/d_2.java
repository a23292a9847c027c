// Stand-in for AppCompat's cascading-menu entry (appcompat internals the served library keeps package-private), under the minified name the app's files use.
package p;

import androidx.appcompat.view.menu.MenuBuilder;

/** One menu shown by a cascading popup: its menu b. */
public final class d_2 {
    public final MenuBuilder b;

    public d_2(MenuBuilder menu) {
        this.b = menu;
    }
}
