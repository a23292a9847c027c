// Stand-in for the Realtime Database's error report (unserved Firebase Database).
package remote;

/** Why a read was cancelled. */
public final class DbError {
    public static final int UNAVAILABLE = -10;
    public static final int WRITE_CANCELED = -25;

    public final int code;
    public final String message;
    public final Throwable cause;

    public DbError(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public String getMessage() {
        return message;
    }

    public DbException toException() {
        return new DbException(message, cause);
    }

    @Override
    public String toString() {
        return "DbError: " + message;
    }
}
