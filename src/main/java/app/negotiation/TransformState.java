/*
 * Carries NegotiationPlugin.convertResponse across suspension, keeping a URL in context.
 * invokeSuspend stores the resume value, sets the top bit of state and re-enters convertResponse
 * with null arguments.
 */
package app.negotiation;

import io.ktor.http.Url;

public final class TransformState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object value;

  public int state;

  public final NegotiationPlugin plugin;

  public Url context;

  public TransformState(NegotiationPlugin plugin2, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.plugin = plugin2;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    this.state |= 0x80000000;
    return this.plugin.convertResponse(null, null, null, null, null, this);
  }
}
