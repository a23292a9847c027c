// Stand-in for the holder of Play Integrity's service-name provider (unserved play-integrity), under the minified name the app's files use.
package i4;

import app.shared.ServiceHelper;

/** b provides the name of the Integrity service; the app's ServiceHelper is that provider. */
public final class d_2 {
    public static final k4.a_2 b = new ServiceHelper(0);

    private d_2() {
    }
}
