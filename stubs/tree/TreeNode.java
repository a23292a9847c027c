// Stand-in for the Realtime Database's node tree (unserved Firebase Database): one node of the data.
package tree;

import java.util.Iterator;

/** A node of the database tree: a leaf value or a branch of named children. */
public interface TreeNode extends Iterable<NamedEntry> {

    /** True for a node that holds no value (an absent path or a branch without children). */
    boolean isEmpty();

    boolean isLeafNode();

    /** The node's priority; an empty node when it has none. */
    TreeNode priorityValue();

    /** A copy of this node with the given priority (an empty node has none). */
    TreeNode withPriority(TreeNode priority);

    /** The node at the relative path (segments split by '/'); an empty node when absent. */
    TreeNode getChild(String path);

    /** A copy of this node with the relative path set to node (an empty node removes it). */
    TreeNode updateChild(String path, TreeNode node);

    /** Plain Java value: String, Long, Double, Boolean, Map, List or null. */
    Object getValue();

    /** Children in key order. */
    @Override
    Iterator<NamedEntry> iterator();
}
