// Stand-in for the Firebase Realtime Database's query spec in its persistence layer (unserved): its
// parameters, of which the ordering is read.
package query;

import nodes.NodeIndex;

public final class QueryState {
    public final Params params;

    public QueryState(Params params) {
        this.params = params;
    }

    public static final class Params {
        public final NodeIndex index;

        public Params(NodeIndex index) {
            this.index = index;
        }
    }
}
