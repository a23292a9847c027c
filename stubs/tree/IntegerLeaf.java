// Stand-in for the Realtime Database's whole number leaf (unserved Firebase Database).
package tree;

/** A leaf holding a whole number. */
public final class IntegerLeaf extends Leaf {
    public final long number;

    public IntegerLeaf(long number, TreeNode priority) {
        super(priority);
        this.number = number;
    }

    public IntegerLeaf(long number) {
        this(number, null);
    }

    @Override
    public TreeNode withPriority(TreeNode priority) {
        return new IntegerLeaf(number, priority);
    }

    @Override
    public Object getValue() {
        return number;
    }
}
