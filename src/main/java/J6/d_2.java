/*
 * Follows a three-step state machine: label 0 asks convertRequest for a body, label 1 picks up its
 * result after a suspension, and label 2 finishes after proceedWith. The request builder comes
 * from the pipeline context, and a null result ends the step without replacing the subject.
 */
package J6;

import app.negotiation.NegotiationPlugin;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.pipeline.PipelineContext;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Suspend interceptor for a client's request pipeline (receiver PipelineContext, then the subject).
 * Kind 4, the one PluginInstaller uses: the subject is converted by
 * NegotiationPlugin.convertRequest and, when that gives a body, the pipeline proceeds with it.
 */
public final class d_2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Object target;
    public final int kind;
    public int label;
    public PipelineContext context;
    public Object subject;

    public d_2(Object target, Continuation completion, int kind) {
        super(3, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context, Object subject, Object completion) {
        // A new instance per call keeps label and fields private to one pipeline run.
        d_2 call = new d_2(this.target, (Continuation) completion, this.kind);
        call.context = (PipelineContext) context;
        call.subject = subject;
        return call.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // In a request pipeline the context is the HttpRequestBuilder, so it is cast and
                // handed to the converter with the subject.
                result = ((NegotiationPlugin) this.target).convertRequest((HttpRequestBuilder) this.context.getContext(), this.subject, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // null means the converter produced nothing; the original subject is left for later
        // interceptors.
        if (result == null) {
            return Unit.INSTANCE;
        }
        this.label = 2;
        // Replaces the subject with the converted body for the remaining interceptors; if that
        // suspends, label 2 lets the resumption return at once.
        if (this.context.proceedWith(result, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
