package state;

/**
 * The value KeysetHolder puts in its third slot before anything real is there.
 */
public final class Placeholder {
    public static final Placeholder VALUE = new Placeholder();

    private Placeholder() {
    }
}
