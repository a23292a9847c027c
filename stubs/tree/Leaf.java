// Stand-in for the Realtime Database's leaf nodes (unserved Firebase Database).
package tree;

import java.util.Collections;
import java.util.Iterator;

/** A node holding one primitive value and an optional priority. */
public abstract class Leaf implements TreeNode {
    public final TreeNode priority;

    protected Leaf(TreeNode priority) {
        this.priority = priority == null ? BranchNode.EMPTY : priority;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isLeafNode() {
        return true;
    }

    @Override
    public TreeNode priorityValue() {
        return priority;
    }

    @Override
    public TreeNode getChild(String path) {
        return BranchNode.EMPTY;
    }

    @Override
    public TreeNode updateChild(String path, TreeNode node) {
        // Writing below a leaf replaces the leaf with a branch.
        return BranchNode.EMPTY.updateChild(path, node);
    }

    @Override
    public Iterator<NamedEntry> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && getValue().equals(((Leaf) o).getValue());
    }

    @Override
    public int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
