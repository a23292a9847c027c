// Stand-in for the Realtime Database's child change accumulator (unserved Firebase Realtime Database), under the minified name the app's files use.
package l3;

import java.util.ArrayList;
import java.util.List;

/** Collects child changes; f adds one. */
public final class k {
    public final List<o5.c_2> changes = new ArrayList<>();

    public void f(o5.c_2 change) {
        changes.add(change);
    }
}
