// Stand-in for the Firebase Realtime Database's child ordering of a query (unserved).
package nodes;

public final class NodeIndex {
    public final String orderBy;

    public NodeIndex(String orderBy) {
        this.orderBy = orderBy;
    }
}
