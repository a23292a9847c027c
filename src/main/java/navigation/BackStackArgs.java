/*
 * Holds a destination id and the argument Bundle for it, both set once in the constructor without
 * checks.
 */
package navigation;

import android.os.Bundle;

public final class BackStackArgs {
    public final Bundle arguments;
    public final int destinationId;
    
    public BackStackArgs(final int destinationId, final Bundle arguments) {
        this.destinationId = destinationId;
        this.arguments = arguments;
    }
}
