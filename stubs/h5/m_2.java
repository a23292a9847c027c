// Stand-in for the Realtime Database connection's query spec (unserved Firebase Realtime Database), under the minified name the app's files use.
package h5;

import java.util.HashMap;
import java.util.List;

/** A query as sent to the server: its path (a) and its parameters (b). */
public final class m_2 {
    public final List a;
    public final HashMap b;

    public m_2(List path, HashMap params) {
        this.a = path;
        this.b = params;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && a.equals(((m_2) other).a) && b.equals(((m_2) other).b);
    }

    @Override
    public int hashCode() {
        return 31 * a.hashCode() + b.hashCode();
    }

    @Override
    public String toString() {
        return a + " (params: " + b + ")";
    }
}
