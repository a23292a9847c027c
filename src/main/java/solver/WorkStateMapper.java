package solver;

/**
 * Enum values stored as ints (1 for the first constant, 0 for null), as R8 left them.
 */
public abstract class WorkStateMapper {
    /** The ordinal of a stored value: 1 gives 0. */
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
