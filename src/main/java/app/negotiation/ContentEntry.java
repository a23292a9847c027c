package app.negotiation;

/**
 * Pairs a body with the content type to send and the matcher that decides which incoming content
 * types this entry handles.
 */
public final class ContentEntry {
  public final a7.i_2 body;

  public final X6.f_2 contentType;

  public final X6.g_2 matcher;

  public ContentEntry(a7.i_2 content, X6.f_2 contentTypeToSend, X6.g_2 matcher) {
    this.body = content;
    this.contentType = contentTypeToSend;
    this.matcher = matcher;
  }
}
