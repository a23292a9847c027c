package app.negotiation;

import S7.n_2;

import java.util.List;

import z7.q_2;

public final class JsonContentChecker implements X6.g_2 {
  public static final JsonContentChecker DEFAULT = new JsonContentChecker();

  @Override
  public final boolean y(X6.f_2 contentType) {
    // An exact X6.d_2.a match wins outright. Otherwise parameters are dropped, so
    // "application/vnd.x+json; charset=utf-8" still matches by prefix and suffix.
    if (contentType.v(X6.d_2.a)) {
      return true;
    }
    if (!((List) contentType.c).isEmpty()) {
      Object companion = X6.f_2.f;
      contentType = new X6.f_2(contentType.d, contentType.e, q_2.O);
    }
    String contentType2 = contentType.toString();
    return n_2.P(contentType2, "application/", false) && n_2.J(contentType2, "+json", false);
  }
}
