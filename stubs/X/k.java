// Stand-in for androidx.core's platform accessibility node provider (API 26 and up) (androidx.core internals the served library keeps private), under the minified name the app's files use.
package X;

import app.tasks.SessionBridge;

/** The API 26 provider; it answers like the older one. */
public final class k extends X.j_2 {
    public k(SessionBridge compat) {
        super(compat);
    }
}
