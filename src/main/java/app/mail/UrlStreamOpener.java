/*
 * PrivilegedExceptionAction that opens the stream of its URL; an IOException reaches the caller,
 * who must close the returned stream.
 */
package app.mail;

import java.io.IOException;
import java.net.URL;
import java.security.PrivilegedExceptionAction;

public final class UrlStreamOpener implements PrivilegedExceptionAction {
    public final URL url;

    public UrlStreamOpener(URL url) {
        this.url = url;
    }

    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws IOException {
        return this.url.openStream();
    }
}
