// Stand-in for the Realtime Database's connection to its server (no server is reachable from this build: requests are kept, nothing is sent) (unserved Firebase Realtime Database), under the minified name the app's files use.
package h5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * x is the log; o the listens by query. a() tells whether a server connection is up; it never is
 * here, so k (send a listen) and m (send an action) only record what would go out, in sent.
 */
public final class n_2 {
    public final f6.c_2 x = new f6.c_2("Connection");
    public final HashMap o = new HashMap();
    public final List<Object> sent = new ArrayList<>();

    public boolean a() {
        return false;
    }

    public void k(k listen) {
        sent.add(listen);
    }

    public void b() {
    }

    public k f(m_2 query) {
        return (k) o.remove(query);
    }

    public void m(String action, boolean withHash, Map request, Object onComplete) {
        sent.add(action + " " + request);
    }
}
