// Stand-in for the Realtime Database's utilities (unserved Firebase Realtime Database), under the minified name the app's files use.
package W4;

import java.util.List;

/** o checks a condition the code relies on; w writes a key list as a path. */
public final class m0_2 {
    private m0_2() {
    }

    public static void o(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    public static String w(List keys) {
        StringBuilder sb = new StringBuilder();
        for (Object key : keys) {
            sb.append('/').append(key);
        }
        return sb.length() == 0 ? "/" : sb.toString();
    }
}
