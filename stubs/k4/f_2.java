// Stand-in for Play Integrity's service name holder (unserved play-integrity), under the minified name the app's files use.
package k4;

/** The name of a bound service. */
public final class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
