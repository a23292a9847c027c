package failure;

/**
 * A failure handed to a Handler, with its message and cause.
 */
public class Failure extends Exception {
    public Failure(String message, Throwable cause) {
        super(message, cause);
    }
}
