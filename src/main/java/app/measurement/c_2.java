/*
 * Runs attribution trigger registration as a two-state suspend lambda. The first pass hands the
 * stored trigger Uri to the owner's measurement manager and returns the suspend marker if that
 * call suspends. The resumed pass only checks the result for failure. Whatever the platform
 * returns, the lambda completes with Unit.
 */
package app.measurement;

import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The coroutine behind MeasurementManager.registerTrigger: registers an attribution trigger with the platform. */
public final class c_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MeasurementManager owner;
    public final Uri trigger;

    public c_2(MeasurementManager owner, Uri trigger, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.trigger = trigger;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create copies owner and trigger into a new instance, so each launch keeps its own label
        // and state.
        return new c_2(this.owner, this.trigger, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((c_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is advanced before the call because a suspended call resumes this same
                // method, which must then go to case 1.
                this.label = 1;
                result = this.owner.manager.registerTrigger(this.trigger, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
