// Stand-in for the data transport's TransportRuntime (not served): the one runtime and its uploader.
package transport;

public final class TransportRuntime {
    private static TransportRuntime instance;

    public final Uploader uploader = new Uploader();

    public static synchronized TransportRuntime getInstance() {
        if (instance == null) {
            instance = new TransportRuntime();
        }
        return instance;
    }
}
