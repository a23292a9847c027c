package app.content;

import http.ContentType;
import http.Headers;
import http.HeadersHolder;

public abstract class OutgoingContent {
    public abstract Long getContentLength();

    public ContentType getContentType() {
        return null;
    }

    /**
     * By default this returns the shared empty header set; subclasses override it to add headers.
     */
    public Headers getHeaders() {
        Headers.Companion.getClass();
        return HeadersHolder.EMPTY;
    }
}
