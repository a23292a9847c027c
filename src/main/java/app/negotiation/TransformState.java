package app.negotiation;

import X6.I_2;

public final class TransformState extends E7.c_2 {
  public Object value;

  public int state;

  public final NegotiationPlugin plugin;

  public I_2 context;

  public TransformState(NegotiationPlugin plugin2, C7.d_2 completion) {
    super(completion);
    this.plugin = plugin2;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    // As with ContinuationState, the sign bit tells convertResponse to resume from saved state
    // instead of using its null arguments.
    this.state |= 0x80000000;
    return this.plugin.convertResponse(null, null, null, null, null, this);
  }
}
