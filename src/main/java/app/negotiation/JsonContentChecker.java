/*
 * Decides whether a content type counts as JSON. It implements ContentTypeMatcher, and one
 * stateless DEFAULT instance is shared.
 */
package app.negotiation;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class JsonContentChecker implements io.ktor.http.ContentTypeMatcher {
  public static final JsonContentChecker DEFAULT = new JsonContentChecker();

  @Override
  public final boolean contains(io.ktor.http.ContentType contentType) {
    // An exact ContentType.Application.Json match wins outright. Otherwise parameters are dropped,
    // so "application/vnd.x+json; charset=utf-8" still matches by prefix and suffix.
    if (contentType.match(io.ktor.http.ContentType.Application.INSTANCE.getJson())) {
      return true;
    }
    if (!((List) contentType.getParameters()).isEmpty()) {
      Object companion = io.ktor.http.ContentType.Companion;
      contentType = new io.ktor.http.ContentType(contentType.getContentType(), contentType.getContentSubtype(), CollectionsKt.emptyList());
    }
    String contentType2 = contentType.toString();
    // Both string checks are case-sensitive (ignoreCase is false), so "application/problem+json"
    // matches while "text/x+json" and "application/xml" do not.
    return StringsKt.startsWith(contentType2, "application/", false) && StringsKt.endsWith(contentType2, "+json", false);
  }
}
