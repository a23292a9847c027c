// Stand-in for a singleton of the unserved datatransport runtime, under the minified name the app's files use.
package m2;

/** The one instance, R, that a provider hands out. */
public final class k {
    public static final k R = new k();

    private k() {
    }
}
