/*
 * Runs as a resumable state machine: label 0 reads the response's content type and starts the
 * conversion, label 1 resumes with the converted body, and label 2 resumes after the pipeline has
 * proceeded. The expected type is kept in info across the suspension so the new container can
 * carry it. A missing content type or a null conversion result ends the interceptor without
 * calling proceedWith, so the subject is not replaced.
 */
package J6;

import app.negotiation.NegotiationPlugin;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponseContainer;
import io.ktor.http.ContentType;
import io.ktor.http.HttpMessagePropertiesKt;
import io.ktor.serialization.ContentConverterKt;
import io.ktor.util.pipeline.PipelineContext;
import io.ktor.util.reflect.TypeInfo;

import java.nio.charset.Charset;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.text.Charsets;

/**
 * Suspend interceptor for a client's response pipeline (receiver PipelineContext, then the
 * HttpResponseContainer). Kind 4, the one PluginInstaller uses: a response with a content type has
 * its body converted by NegotiationPlugin.convertResponse, with the charset the request accepts,
 * and the pipeline proceeds with the converted body under the same expected type.
 */
public final class b_2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Object target;
    public final int kind;
    public int label;
    public PipelineContext context;
    public Object subject;
    public TypeInfo info;

    public b_2(Object target, Continuation completion, int kind) {
        super(3, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context, Object subject, Object completion) {
        // Each invocation builds a fresh instance so separate pipeline runs never share label or
        // fields; completion is the continuation resumed when this run ends.
        b_2 call = new b_2(this.target, (Continuation) completion, this.kind);
        call.context = (PipelineContext) context;
        call.subject = subject;
        return call.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label records where the last suspension happened; a resumption re-enters here and jumps
        // to the matching step.
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                HttpResponseContainer container = (HttpResponseContainer) this.subject;
                HttpClientCall call = (HttpClientCall) this.context.getContext();
                ContentType contentType = HttpMessagePropertiesKt.contentType(call.getResponse());
                // Without a content type the body is not converted and proceedWith is never
                // called.
                if (contentType == null) {
                    return Unit.INSTANCE;
                }
                // Falls back to UTF-8 when the request headers name no suitable charset.
                Charset charset = ContentConverterKt.suitableCharset(call.getRequest().getHeaders(), Charsets.UTF_8);
                // Kept in a field because the local container is gone if convertResponse suspends
                // and this method is re-entered.
                this.info = container.getExpectedType();
                // Set before the call so that a resumption lands in case 1 instead of starting the
                // conversion again.
                this.label = 1;
                result = ((NegotiationPlugin) this.target).convertResponse(call.getRequest().getUrl(), this.info, container.getResponse(), contentType, charset, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            // Resumed after convertResponse suspended; result holds the converted body, or a
            // failure that throwOnFailure rethrows.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            // Only labels 0 to 2 are ever set, so any other value is an illegal resumption.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A null result means no body was produced; the original container stays as the subject.
        if (result == null) {
            return Unit.INSTANCE;
        }
        this.label = 2;
        // proceedWith may suspend itself; label 2 makes that resumption just return Unit.
        if (this.context.proceedWith(new HttpResponseContainer(this.info, result), this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
