package app.sync;

import app.node.PropertyKey;
import app.node.SnapshotNode;
import app.operation.Operation;
import app.path.KeyPath;

/**
 * Replaces the snapshot at a path, as operation type 1.
 */
public final class Overwrite extends Operation {
    public final SnapshotNode snapshot;

    public Overwrite(OperationSource operationSource, KeyPath keyPath, SnapshotNode snapshotNode) {
        super(1, operationSource, keyPath);
        this.snapshot = snapshotNode;
    }

    /**
     * At an empty path the snapshot narrows to the key's child. Otherwise the path loses its front
     * segment and the snapshot is kept whole.
     */
    @Override
    public final Operation apply(PropertyKey propertyKey) {
        if (((KeyPath) this.path).isEmpty()) {
            return new Overwrite((OperationSource) this.source, KeyPath.EMPTY, this.snapshot.getChild(propertyKey));
        }
        return new Overwrite((OperationSource) this.source, ((KeyPath) this.path).getBack(), this.snapshot);
    }

    public final String toString() {
        return String.format("Overwrite { path=%s, source=%s, snapshot=%s }",
                (KeyPath) this.path, (OperationSource) this.source, this.snapshot);
    }
}
