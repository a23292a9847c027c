/*
 * Operation marking a finished listen at a path for a given source. apply keeps the source and
 * strips one leading path segment, or stays at the empty path.
 */
package app.sync;

import java.util.Objects;

import tree.ChildKey;
import app.operation.Operation;
import app.path.KeyPath;
import app.tree.TreeConstants;

public final class ListenComplete extends Operation {
    public ListenComplete(OperationSource operationSource, KeyPath keyPath) {
        super(4, operationSource, keyPath);
        // Rejects a null source with NullPointerException, after the superclass has already
        // received it.
        Objects.requireNonNull(operationSource);
        char[] chars = TreeConstants.chars;
    }

    @Override
    public final Operation apply(ChildKey propertyKey) {
        if (this.path.isEmpty()) {
            return new ListenComplete((OperationSource) this.source, KeyPath.EMPTY);
        }
        return new ListenComplete((OperationSource) this.source, this.path.getBack());
    }

    public final String toString() {
        return "ListenComplete { path=" + this.path + ", source=" + this.source + " }";
    }
}
