// Stand-in for the Firebase Realtime Database's empty node (unserved).
package nodes;

public final class EmptyTree implements TreeNode {
    public static final EmptyTree INSTANCE = new EmptyTree();

    private EmptyTree() {
    }
}
