package results;

import java.util.concurrent.Callable;

import app.animation.keyframe.ProtoAnimatableValue;

/**
 * A task for an executor that hands back a future. Kind 15, the one in use, built around a
 * ProtoAnimatableValue: gives that value's extra properties.
 */
public final class ResultSupplier implements Callable {
    public final Object target;
    public final int kind;

    public ResultSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return ((ProtoAnimatableValue) this.target).getExtraProperties();
    }
}
