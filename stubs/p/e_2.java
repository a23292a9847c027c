// Stand-in for AppCompat's cascading menu popup (appcompat internals the served library keeps package-private), under the minified name the app's files use.
package p;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** The menus it shows, in order (W), and the handler its sub-menu hover actions are posted on (U). */
public final class e_2 {
    public final Handler U = new Handler(Looper.getMainLooper());
    public final ArrayList<d_2> W = new ArrayList<>();
    public boolean closing;
}
