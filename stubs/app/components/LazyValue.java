// Stand-in for a Firebase components internal (unserved Firebase): a value built on first get() and kept.
package app.components;

import java.util.function.Supplier;

public final class LazyValue<T> {
    private final Supplier<T> factory;
    private volatile T value;

    public LazyValue(Supplier<T> factory) {
        this.factory = factory;
    }

    public T get() {
        T result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = factory.get();
                    value = result;
                }
            }
        }
        return result;
    }
}
