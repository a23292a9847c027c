// Stand-in for the Realtime Database's ordered view of a node (unserved Firebase Database).
package tree;

import java.util.Iterator;

/** A node as handed to a snapshot, its children iterated in key order. */
public final class IndexedTree implements Iterable<NamedEntry> {
    public final TreeNode node;

    private IndexedTree(TreeNode node) {
        this.node = node;
    }

    public static IndexedTree wrap(TreeNode node) {
        return new IndexedTree(node == null ? BranchNode.EMPTY : node);
    }

    @Override
    public Iterator<NamedEntry> iterator() {
        return node.iterator();
    }
}
