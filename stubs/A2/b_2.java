// Stand-in for the ads SDK's background executor holder (unserved ads SDK), under the minified name the app's files use.
package A2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** a runs the SDK's background work, one task after another. */
public final class b_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();

    private b_2() {
    }
}
