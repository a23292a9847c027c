// Stand-in for the Realtime Database's child key (unserved Firebase Realtime Database), under the minified name the app's files use.
package r5;

/** A child's name, O. */
public final class c_2 {
    public final String O;

    public c_2(String name) {
        this.O = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && O.equals(((c_2) other).O);
    }

    @Override
    public int hashCode() {
        return O.hashCode();
    }

    @Override
    public String toString() {
        return O;
    }
}
