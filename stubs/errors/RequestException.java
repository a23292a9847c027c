// Stand-in for Firebase App Check's failed-request error (unserved firebase-appcheck).
package errors;

/** A token request that the App Check service could not answer; the refresher retries after it. */
public final class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
