// Stand-in for Firebase components' LazySet (not served): providers queued until the set is resolved, then their values.
package shared;

import java.util.Set;

public final class ResultHolder<T> {
    /** The resolved values; null until the set is resolved. */
    public volatile Set<Object> applicableCaller;
    /** The providers queued before the set is resolved. */
    public Set<Object> loaderCallback;
}
