// Stand-in for the Realtime Database's sync operation (unserved Firebase Database).
package app.operation;

import app.path.KeyPath;
import app.sync.OperationSource;

import tree.ChildKey;

/**
 * A change to the synced tree at path, from source; type tells the kind (1 overwrite, 2 merge,
 * 3 ack of a user write, 4 listen complete). apply narrows it to one child of path's start.
 */
public abstract class Operation {
    public final int type;
    public final OperationSource source;
    public final KeyPath path;

    protected Operation(int type, OperationSource source, KeyPath path) {
        this.type = type;
        this.source = source;
        this.path = path;
    }

    public abstract Operation apply(ChildKey key);
}
