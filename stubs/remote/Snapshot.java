// Stand-in for the Realtime Database's data snapshot (unserved Firebase Database).
package remote;

import tree.IndexedTree;

/** The value at a reference at one moment: payload is the reference, tree its data. */
public final class Snapshot {
    public final RemoteRef payload;
    public final IndexedTree tree;

    public Snapshot(RemoteRef payload, IndexedTree tree) {
        this.payload = payload;
        this.tree = tree;
    }

    /** The last part of the path; null at the root. */
    public String getKey() {
        return payload.keyName();
    }

    public boolean exists() {
        return !tree.node.isEmpty();
    }

    public boolean hasChildren() {
        return !tree.node.isLeafNode() && !tree.node.isEmpty();
    }

    /** The snapshot of a relative path below this one (empty when absent). */
    public Snapshot child(String path) {
        return new Snapshot(payload.child(path), IndexedTree.wrap(tree.node.getChild(path)));
    }

    public SnapshotChildren children() {
        return new SnapshotChildren(this);
    }

    /** Plain value: String, Long, Double, Boolean, Map, List or null. */
    public Object getValue() {
        return tree.node.getValue();
    }

    /** The value as an instance of type (a data class with a no-argument constructor, or a plain type); null when absent. */
    public <T> T getValue(Class<T> type) {
        return ObjectMapper.convert(tree.node.getValue(), type);
    }

    public <T> T toObject(Class<T> type) {
        return getValue(type);
    }

    @Override
    public String toString() {
        return "Snapshot { key = " + getKey() + ", value = " + tree.node + " }";
    }
}
