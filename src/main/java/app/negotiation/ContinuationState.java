package app.negotiation;

import java.util.Iterator;
import java.util.List;

public final class ContinuationState extends E7.c_2 {
  public ContentEntry entry;

  public Iterator iterator;

  public Object result;

  public int state;

  public final NegotiationPlugin plugin;

  public Object value;

  public X6.f_2 contentType;

  public T6.d_2 context;

  public List types;

  public ContinuationState(NegotiationPlugin plugin2, C7.d_2 completion) {
    super(completion);
    this.plugin = plugin2;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks this as a resumption. convertRequest then continues from the saved
    // fields, and the null arguments are ignored.
    this.state |= 0x80000000;
    return this.plugin.convertRequest(null, null, this);
  }
}
