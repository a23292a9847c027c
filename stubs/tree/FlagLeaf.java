// Stand-in for the Realtime Database's true/false leaf (unserved Firebase Database).
package tree;

/** A leaf holding a true/false. */
public final class FlagLeaf extends Leaf {
    public final boolean flag;

    public FlagLeaf(boolean flag, TreeNode priority) {
        super(priority);
        this.flag = flag;
    }

    public FlagLeaf(boolean flag) {
        this(flag, null);
    }

    @Override
    public TreeNode withPriority(TreeNode priority) {
        return new FlagLeaf(flag, priority);
    }

    @Override
    public Object getValue() {
        return flag;
    }
}
