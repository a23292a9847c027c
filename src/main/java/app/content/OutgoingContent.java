/*
 * Base for outgoing request bodies: subclasses give the length, and by default there is no content
 * type and an empty header set.
 */
package app.content;

import io.ktor.http.ContentType;
import io.ktor.http.Headers;
import io.ktor.http.EmptyHeaders;

public abstract class OutgoingContent {
    /**
     * Boxed Long, so an implementation can return null.
     */
    public abstract Long getContentLength();

    public ContentType getContentType() {
        return null;
    }

    public Headers getHeaders() {
        Headers.Companion.getClass();
        return EmptyHeaders.INSTANCE;
    }
}
