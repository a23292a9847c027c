/*
 * Describes where an operation came from: a numeric source type, optional query parameters and a
 * tagged flag. USER and SERVER are shared untagged instances without parameters.
 */
package app.sync;

import app.state.QueryParams;
import app.tree.TreeConstants;

public final class OperationSource {
    public static final OperationSource USER = new OperationSource(1, null, false);
    public static final OperationSource SERVER = new OperationSource(2, null, false);
    public final QueryParams queryParams;
    public final int sourceType;
    public final boolean tagged;

    public OperationSource(int sourceType, QueryParams queryParams, boolean tagged) {
        this.sourceType = sourceType;
        this.queryParams = queryParams;
        this.tagged = tagged;
        char[] chars = TreeConstants.chars;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OperationSource{source=");
        int i = this.sourceType;
        // Type 1 prints User, type 2 prints Server, and any other value prints null; for example,
        // type 2 gives source=Server.
        sb.append(i != 1 ? i != 2 ? "null" : "Server" : "User");
        sb.append(", queryParams=");
        sb.append(this.queryParams);
        sb.append(", tagged=");
        sb.append(this.tagged);
        sb.append('}');
        return sb.toString();
    }
}
