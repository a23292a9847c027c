package app.negotiation;

import L7.u_2;

import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;

import z7.w_2;

public abstract class InputStreamTypes {
  public static final Set inputStreamTypes;

  static {
    Q7.b_2[] types = {u_2.a(InputStream.class)};
    // A single-element insertion-ordered set holding only InputStream, sized by w_2.C(1).
    LinkedHashSet set = new LinkedHashSet<>(w_2.C(1));
    set.add(types[0]);
    inputStreamTypes = set;
  }
}
