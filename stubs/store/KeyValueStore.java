// Stand-in for the key-value store of an unserved SDK's dependency injection.
package store;

/** A store of values by key. */
public interface KeyValueStore {
}
