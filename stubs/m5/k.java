// Stand-in for the Realtime Database's key alphabet holder (unserved Firebase Realtime Database), under the minified name the app's files use.
package m5;

/** a: the characters a generated key is made of, in ascending order. */
public final class k {
    public static final char[] a = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".toCharArray();

    private k() {
    }
}
