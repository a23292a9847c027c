/*
 * Carries NegotiationPlugin.convertRequest across suspension points. Its fields keep the request
 * context, content type, value, matched entry, iterator and type list between resumes, and
 * invokeSuspend re-enters convertRequest with this object as the continuation.
 */
package app.negotiation;

import java.util.Iterator;
import java.util.List;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public ContentEntry entry;

  public Iterator iterator;

  public Object result;

  public int state;

  public final NegotiationPlugin plugin;

  public Object value;

  public io.ktor.http.ContentType contentType;

  public io.ktor.client.request.HttpRequestBuilder context;

  public List types;

  public ContinuationState(NegotiationPlugin plugin2, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.plugin = plugin2;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The top bit of state is set before convertRequest is re-entered with null arguments, and
    // result keeps the value the suspension resumed with.
    this.state |= 0x80000000;
    return this.plugin.convertRequest(null, null, this);
  }
}
