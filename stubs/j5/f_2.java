// Stand-in for the Realtime Database's path (unserved Firebase Realtime Database), under the minified name the app's files use.
package j5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A path of child keys; f appends another path, e lists the keys. */
public final class f_2 {
    public final List<String> keys;

    public f_2(List<String> keys) {
        this.keys = Collections.unmodifiableList(new ArrayList<>(keys));
    }

    public f_2 f(f_2 child) {
        List<String> all = new ArrayList<>(keys);
        all.addAll(child.keys);
        return new f_2(all);
    }

    public ArrayList e() {
        return new ArrayList<>(keys);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
