/*
 * Uses double-checked locking on a sentinel: an unlocked read of the volatile value returns at
 * once after the first call, and only early callers synchronize, where delegate.get runs once.
 */
package provider;

import javax.inject.Provider;

/**
 * Computes the delegate's value once and caches it; later calls return the cached value.
 */
public final class LazyProvider implements Provider {

    public static final Object UNINITIALIZED = new Object();
    public volatile Object value;
    public volatile Provider delegate;

    /**
     * A provider that is already lazy is returned unchanged, so it is never wrapped twice.
     */
    public static Provider of(Provider delegate) {
        if (delegate instanceof LazyProvider) {
            return delegate;
        }
        LazyProvider provider = new LazyProvider();
        provider.value = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    Object currentValue = value;
                    // A recursive call from delegate.get on the same thread re-enters the lock and
                    // may store a value first; if that value differs from the outer result, an
                    // error is raised instead of silently overwriting it.
                    if (currentValue != UNINITIALIZED && currentValue != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentValue + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    value = result;
                    // Dropping the delegate releases it; once value is set, get never reads it
                    // again.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
