/*
 * Orders back stack entries by a fixed chain of tie-breakers so they can be sorted. Each entry is
 * immutable; compareTo casts its argument and delegates to compareEntries, which checks top-level
 * status, depth, argument presence, argument count, transience and finally sequence, stopping at
 * the first difference.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class BackStackEntry implements Comparable {
    public final Bundle entryArguments;
    public final NavDestination destination;
    public final int sequence;
    public final int depth;
    public final boolean isTopLevel;
    public final boolean isTransient;
    
    /**
     * A positive result means this entry ranks after the other. Example: two non-top-level entries
     * with depths 3 and 2 give 1 at the depth step, before arguments are looked at; if everything
     * else is equal, sequences 7 and 4 give 3.
     */
    public final int compareEntries(final BackStackEntry backStackEntry) {
        Intrinsics.checkNotNullParameter(backStackEntry, "other");
        final boolean isTopLevel = backStackEntry.isTopLevel;
        final boolean isTopLevel2 = this.isTopLevel;
        if (isTopLevel2 && !isTopLevel) {
            return 1;
        }
        if (!isTopLevel2 && isTopLevel) {
            return -1;
        }
        final int n = this.depth - backStackEntry.depth;
        if (n > 0) {
            return 1;
        }
        if (n < 0) {
            return -1;
        }
        final Bundle bundle = backStackEntry.entryArguments;
        final Bundle entryArguments2 = this.entryArguments;
        if (entryArguments2 != null && bundle == null) {
            return 1;
        }
        if (entryArguments2 == null && bundle != null) {
            return -1;
        }
        // Reaching here with this bundle non-null means the other is non-null too, because the
        // mixed cases already returned; only bundle sizes are compared, never contents.
        if (entryArguments2 != null) {
            final int size = entryArguments2.size();
            Intrinsics.checkNotNull(bundle);
            final int n2 = size - bundle.size();
            if (n2 > 0) {
                return 1;
            }
            if (n2 < 0) {
                return -1;
            }
        }
        final boolean isTransient = backStackEntry.isTransient;
        final boolean isTransient2 = this.isTransient;
        if (isTransient2 && !isTransient) {
            return 1;
        }
        if (!isTransient2 && isTransient) {
            return -1;
        }
        return this.sequence - backStackEntry.sequence;
    }
    
    @Override
    public final int compareTo(final Object o) {
        // An argument that is not a BackStackEntry fails the cast with ClassCastException.
        return this.compareEntries((BackStackEntry)o);
    }
    
    /**
     * The destination must be non-null; arguments may be null, which ranks below any non-null
     * bundle.
     */
    public BackStackEntry(final NavDestination navDestination, final Bundle entryArguments, final boolean isTopLevel, final int depth, final boolean isTransient, final int sequence) {
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        this.destination = navDestination;
        this.entryArguments = entryArguments;
        this.isTopLevel = isTopLevel;
        this.depth = depth;
        this.isTransient = isTransient;
        this.sequence = sequence;
    }
}
