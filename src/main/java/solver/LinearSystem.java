package solver;

/**
 * The system a row belongs to; rows and variables pass it along when one updates another.
 */
public final class LinearSystem {
}
