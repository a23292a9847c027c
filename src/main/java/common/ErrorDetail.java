package common;

/**
 * The error behind a failed token request: its detail message and the exception that caused it.
 */
public final class ErrorDetail extends Exception {
    public ErrorDetail(String message, Throwable cause) {
        super(message, cause);
    }
}
