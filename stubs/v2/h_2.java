// Stand-in for the ads SDK's service locator (unserved ads SDK), under the minified name the app's files use: A is the instance, j its clock.
package v2;

/** The ads SDK's shared services; only the clock is read. */
public final class h_2 {
    public static final h_2 A = new h_2();

    public final Object j = new Object();
}
