// Stand-in for the Realtime Database's compound write (unserved Firebase Realtime Database), under the minified name the app's files use.
package j5;

import java.util.LinkedHashMap;
import java.util.Map;

/** Nodes written at paths; e adds one write and returns the result. */
public final class a_2 {
    public final Map<String, r5.s_2> writes;

    public a_2(Map<String, r5.s_2> writes) {
        this.writes = writes;
    }

    public a_2 e(f_2 path, r5.s_2 node) {
        Map<String, r5.s_2> all = new LinkedHashMap<>(writes);
        all.put(path.toString(), node);
        return new a_2(all);
    }
}
