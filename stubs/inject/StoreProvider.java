// Stand-in for the provider interface of an unserved SDK's dependency injection, for its key-value store.
package inject;

/** Provides the key-value store. */
public interface StoreProvider {
    Object provideInstance();
}
