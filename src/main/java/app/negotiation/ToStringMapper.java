/*
 * A one-argument Kotlin function, shared through DEFAULT, that maps a ContentEntry to the string
 * form of its converter; any other argument fails the cast.
 */
package app.negotiation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ToStringMapper extends Lambda implements Function1 {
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
