/*
 * Holds the saved locals and state label of a suspending SessionClock.awaitSession call, so that
 * call can be entered again when its awaited value arrives.
 */
package app.async;

import app.util.SessionClock;

import kotlin.jvm.internal.Ref.LongRef;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class StateMachineContinuation extends ContinuationImpl {
    public int count;
    public long delayMillis;
    public double fraction;
    public Function1 source;
    public LongRef receiver;
    public int index;
    public Object result;
    public int label;

    // Stores the resume value and re-enters awaitSession with the saved state
    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // OR-ing in Integer.MIN_VALUE sets only the top bit of label, so the lower bits that hold
        // the state number are kept.
        label |= Integer.MIN_VALUE;
        return SessionClock.awaitSession(0, 0, 0, 0, null, this);
    }

    public StateMachineContinuation(Continuation<Object> continuation) {
        super(continuation);
    }
}
