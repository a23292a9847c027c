package app.negotiation;

import K7.l_2;

import L7.k;

/**
 * Renders an entry as its body's toString(); arity 1 matches the single argument.
 */
public final class ToStringMapper extends k implements l_2 {
  public static final ToStringMapper DEFAULT = new ToStringMapper(1);

  @Override
  public final Object invoke(Object item) {
    ContentEntry content = (ContentEntry) item;
    return content.body.toString();
  }

  public ToStringMapper(int arity) {
    super(arity);
  }
}
