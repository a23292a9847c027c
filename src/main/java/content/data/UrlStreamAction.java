package content.data;

import java.io.IOException;
import java.net.URL;
import java.security.PrivilegedExceptionAction;

public final class UrlStreamAction implements PrivilegedExceptionAction {

    public final URL url;
    // UrlStreamAction is a privileged action that wraps URL.openStream
    // it takes a URL as an argument to the constructor
    public UrlStreamAction(URL valueUrl) {
        this.url = valueUrl;
    }

    @Override
    public final Object run() throws IOException {
        // Each run opens a new stream, which the caller must close. An IOException reaches a
        // doPrivileged caller wrapped in a PrivilegedActionException.
        return url.openStream();
    }
}
