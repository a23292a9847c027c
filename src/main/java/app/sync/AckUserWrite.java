/*
 * Operation that acknowledges a user write, keeping the affected write tree and a revert flag.
 * apply narrows it to one child. A non-empty path drops its front segment. A tree with a value at
 * its root is returned as the same instance. Otherwise, the tree is narrowed to that child at the
 * empty path.
 */
package app.sync;

import tree.ChildKey;
import app.operation.Operation;
import app.path.KeyPath;
import app.tree.TreeConstants;
import app.tree.WriteTree;

public final class AckUserWrite extends Operation {
    public final WriteTree affectedTree;
    public final boolean revert;

    public AckUserWrite(KeyPath keyPath, WriteTree writeTree, boolean revert) {
        // The source is always OperationSource.USER, whatever write is acknowledged.
        super(3, OperationSource.USER, keyPath);
        this.affectedTree = writeTree;
        this.revert = revert;
    }

    @Override
    public final Operation apply(ChildKey propertyKey) {
        boolean isEmpty = this.path.isEmpty();
        boolean isRevert = this.revert;
        WriteTree writeTree = this.affectedTree;
        if (!isEmpty) {
            this.path.getFront().equals(propertyKey);
            char[] chars = TreeConstants.chars;
            return new AckUserWrite(this.path.getBack(), writeTree, isRevert);
        }
        if (writeTree.value != null) {
            char[] chars = TreeConstants.chars;
            writeTree.children.isEmpty();
            return this;
        }
        WriteTree child = writeTree.getChild(new KeyPath(propertyKey));
        return new AckUserWrite(KeyPath.EMPTY, child, isRevert);
    }

    public final String toString() {
        return "AckUserWrite { path=" + this.path + ", revert=" + this.revert + ", affectedTree=" + this.affectedTree + " }";
    }
}
