// Stand-in for the Realtime Database's decimal number leaf (unserved Firebase Database).
package tree;

/** A leaf holding a decimal number. */
public final class DecimalLeaf extends Leaf {
    public final double number;

    public DecimalLeaf(double number, TreeNode priority) {
        super(priority);
        this.number = number;
    }

    public DecimalLeaf(double number) {
        this(number, null);
    }

    @Override
    public TreeNode withPriority(TreeNode priority) {
        return new DecimalLeaf(number, priority);
    }

    @Override
    public Object getValue() {
        return number;
    }
}
