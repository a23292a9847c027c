/*
 * A suspend lambda run as a two-state machine. On its first pass it asks the owner's measurement
 * manager for the API status. If that call suspends, it returns the suspend marker and is resumed
 * later with the status in result. Either way, the status value becomes the lambda's result.
 */
package app.measurement;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The coroutine behind MeasurementManager.getMeasurementApiStatus: asks the platform whether the measurement API is available and returns its status. */
public final class a_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MeasurementManager owner;
    public a_2(MeasurementManager owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance bound to the new continuation, so label starts at 0
        // and runs stay independent.
        return new a_2(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((a_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = this.owner.manager.getMeasurementApiStatus(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Only labels 0 and 1 are ever set. Reaching here means the lambda was resumed
                // without being started through invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
