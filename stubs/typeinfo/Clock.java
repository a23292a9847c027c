// Stand-in for the Realtime Database's node-from-value helper (unserved Firebase Database), under the
// merged name the app's files use.
package typeinfo;

import remote.ObjectMapper;
import tree.TreeNode;

public final class Clock {
    private Clock() {
    }

    /** The node for a plain value (String, number, Boolean, Map, List or data object), with priority. */
    public static TreeNode toNode(Object value, TreeNode priority) {
        return ObjectMapper.toTree(value).withPriority(priority);
    }
}
