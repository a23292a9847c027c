// Stand-in for the Realtime Database's key alphabet (unserved Firebase Database).
package app.tree;

/** The characters a generated child key is made of, in ascending order. */
public final class TreeConstants {
    public static final char[] chars =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".toCharArray();

    private TreeConstants() {
    }
}
