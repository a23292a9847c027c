/*
 * Wraps attribution source registration as a two-state suspend lambda. Label 0 calls
 * registerSource on the owner's measurement manager with the stored uri and input event, and
 * returns the suspend marker if that call suspends. Label 1 is the resumption, which only rethrows
 * a failure. The platform's reply is discarded, and the lambda completes with Unit.
 */
package app.measurement;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The coroutine behind MeasurementManager.registerSource: registers an attribution source with the platform. */
public final class b_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MeasurementManager owner;
    public final Uri uri;
    public final InputEvent inputEvent;

    public b_2(MeasurementManager owner, Uri uri, InputEvent inputEvent, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.uri = uri;
        this.inputEvent = inputEvent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new b_2(this.owner, this.uri, this.inputEvent, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((b_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so a resume lands in case 1 instead of repeating
                // the registration.
                this.label = 1;
                result = this.owner.manager.registerSource(this.uri, this.inputEvent, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // throwOnFailure turns a failed resumption into an exception thrown here, so a
                // registration error reaches whoever awaits this lambda.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
