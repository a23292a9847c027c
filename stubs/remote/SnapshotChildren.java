// Stand-in for the Realtime Database's child iteration of a snapshot (unserved Firebase Database).
package remote;

import java.util.Iterator;

import tree.NamedEntry;

/** The children of owner, walked once through iterator in key order. */
public final class SnapshotChildren {
    public final Iterator<NamedEntry> iterator;
    public final Snapshot owner;

    SnapshotChildren(Snapshot owner) {
        this.owner = owner;
        this.iterator = owner.tree.iterator();
    }
}
