// Stand-in for AppCompat's panel state (appcompat internals the served library keeps package-private), under the minified name the app's files use.
package j;

import androidx.appcompat.view.menu.MenuBuilder;

/** One panel of a window: its feature id a, its menu h, and whether it is open. */
public final class z_2 {
    public final int a;
    public MenuBuilder h;
    public boolean open;

    public z_2(int featureId) {
        this.a = featureId;
    }
}
