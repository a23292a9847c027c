/*
 * Operation that merges a set of child changes at a path. apply narrows it to one child key. At
 * the empty path it takes that child's change and becomes an Overwrite when the subtree has a
 * value, another Merge when it has only children, or null when it is empty. With a path, it drops
 * the front segment only if that segment matches the key; otherwise it returns null.
 */
package app.sync;

import tree.ChildKey;
import tree.TreeNode;
import app.operation.Operation;
import app.path.KeyPath;
import app.path.NodeChange;
import app.tree.WriteTree;

public final class Merge extends Operation {
    public final NodeChange children;

    public Merge(OperationSource operationSource, KeyPath keyPath, NodeChange nodeChange) {
        super(2, operationSource, keyPath);
        this.children = nodeChange;
    }

    @Override
    public final Operation apply(ChildKey propertyKey) {
        if (this.path.isEmpty()) {
            NodeChange child = this.children.getChild(new KeyPath(propertyKey));
            WriteTree writeTree = child.tree;
            if (writeTree.isEmpty()) {
                return null;
            }
            TreeNode snapshotNode = (TreeNode) writeTree.value;
            if (snapshotNode != null) {
                return new Overwrite((OperationSource) this.source, KeyPath.EMPTY, snapshotNode);
            }
            return new Merge((OperationSource) this.source, KeyPath.EMPTY, child);
        } else if (this.path.getFront().equals(propertyKey)) {
            return new Merge((OperationSource) this.source, this.path.getBack(), this.children);
        } else {
            return null;
        }
    }

    public final String toString() {
        return "Merge { path=" + this.path + ", source=" + this.source + ", children=" + this.children + " }";
    }
}
