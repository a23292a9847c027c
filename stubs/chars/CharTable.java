// Stand-in for a Firebase Realtime Database internal (unserved): the character table its key codec uses.
package chars;

public final class CharTable {
    public static final char[] CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".toCharArray();

    private CharTable() {
    }
}
