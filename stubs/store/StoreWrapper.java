// Stand-in for the wrapper around the key-value store of an unserved SDK's dependency injection.
package store;

/** The store as the components use it. */
public final class StoreWrapper {
    public final KeyValueStore store;

    public StoreWrapper(KeyValueStore store) {
        this.store = store;
    }
}
