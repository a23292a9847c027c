// Stand-in for the Firebase Realtime Database's cached node (unserved): the node and whether it is
// complete and filtered.
package query;

import nodes.IndexedTree;

public final class CachedNode {
    public final IndexedTree tree;
    public final boolean fullyInitialized;
    public final boolean filtered;

    public CachedNode(IndexedTree tree, boolean fullyInitialized, boolean filtered) {
        this.tree = tree;
        this.fullyInitialized = fullyInitialized;
        this.filtered = filtered;
    }
}
