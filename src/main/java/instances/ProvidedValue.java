package instances;

/**
 * The value an InstanceProvider supplies, told apart by its kind.
 */
public final class ProvidedValue {
    public final int kind;

    public ProvidedValue(int kind) {
        this.kind = kind;
    }
}
