/*
 * Operation that replaces the data at a path with a snapshot node. When the path is empty, apply
 * takes the key's child of the snapshot. Otherwise it drops one leading path segment and keeps the
 * whole snapshot.
 */
package app.sync;

import tree.ChildKey;
import tree.TreeNode;
import app.operation.Operation;
import app.path.KeyPath;

public final class Overwrite extends Operation {
    public final TreeNode snapshot;

    public Overwrite(OperationSource operationSource, KeyPath keyPath, TreeNode snapshotNode) {
        super(1, operationSource, keyPath);
        this.snapshot = snapshotNode;
    }

    @Override
    public final Operation apply(ChildKey propertyKey) {
        if (this.path.isEmpty()) {
            return new Overwrite((OperationSource) this.source, KeyPath.EMPTY, this.snapshot.getChild(propertyKey.key));
        }
        return new Overwrite((OperationSource) this.source, this.path.getBack(), this.snapshot);
    }

    public final String toString() {
        return String.format("Overwrite { path=%s, source=%s, snapshot=%s }",
                (KeyPath) this.path, (OperationSource) this.source, this.snapshot);
    }
}
