/*
 * Pairs a content converter with the content type it sends and the matcher used to choose it; all
 * three are fixed at construction.
 */
package app.negotiation;

public final class ContentEntry {
  public final io.ktor.serialization.ContentConverter body;

  public final io.ktor.http.ContentType contentType;

  public final io.ktor.http.ContentTypeMatcher matcher;

  public ContentEntry(io.ktor.serialization.ContentConverter content, io.ktor.http.ContentType contentTypeToSend, io.ktor.http.ContentTypeMatcher matcher) {
    this.body = content;
    this.contentType = contentTypeToSend;
    this.matcher = matcher;
  }
}
