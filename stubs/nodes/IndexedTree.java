// Stand-in for the Firebase Realtime Database's node with its ordering (unserved).
package nodes;

public final class IndexedTree {
    public final TreeNode node;
    public final NodeIndex index;

    public IndexedTree(TreeNode node, NodeIndex index) {
        this.node = node;
        this.index = index;
    }
}
