package support;

/** Told a request's outcome as text: an error message or the answer. */
public interface HostCallback {
    void onError(String message);

    void logMessage(String message);
}
