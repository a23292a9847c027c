// Stand-in for the Realtime Database's named child (unserved Firebase Database).
package tree;

/** One child of a branch: its name and its node. */
public final class NamedEntry {
    public final ChildKey name;
    public final TreeNode node;

    public NamedEntry(ChildKey name, TreeNode node) {
        this.name = name;
        this.node = node;
    }
}
