package app.observable;

/**
 * A property value that its owner reads and writes through this holder (the expanded state of a
 * paper list); kind only tells the call sites apart.
 */
public final class ObservableValue {
    public final int kind;
    public Object value;
    public final Object owner;

    public ObservableValue(int kind, Object value, Object owner) {
        this.kind = kind;
        this.value = value;
        this.owner = owner;
    }
}
