// Stand-in for the Realtime Database's text leaf (unserved Firebase Database).
package tree;

/** A leaf holding a text. */
public final class TextLeaf extends Leaf {
    public final String text;

    public TextLeaf(String text, TreeNode priority) {
        super(priority);
        this.text = text;
    }

    public TextLeaf(String text) {
        this(text, null);
    }

    @Override
    public TreeNode withPriority(TreeNode priority) {
        return new TextLeaf(text, priority);
    }

    @Override
    public Object getValue() {
        return text;
    }
}
