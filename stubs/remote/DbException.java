// Stand-in for the Realtime Database's conversion error (unserved Firebase Database).
package remote;

/** Thrown when a stored value cannot be turned into the requested type, or an object into a value. */
public final class DbException extends RuntimeException {
    public DbException(String message) {
        super(message);
    }

    public DbException(String message, Throwable cause) {
        super(message, cause);
    }
}
