// Stand-in for the Firebase Realtime Database's node type in its persistence layer (unserved).
package nodes;

public interface TreeNode {
}
