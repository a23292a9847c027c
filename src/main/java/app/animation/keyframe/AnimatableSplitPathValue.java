package app.animation.keyframe;

import java.util.List;

import frames.AnimatableKeyframes;
import frames.PathKeyframes;
import frames.SplitPathKeyframes;

public final class AnimatableSplitPathValue implements AnimatableValue {

    public final PointKeyframes xValue;
    public final PointKeyframes yValue;

    public AnimatableSplitPathValue(PointKeyframes pointKeyframes, PointKeyframes pointKeyframes2) {
        this.xValue = pointKeyframes;
        this.yValue = pointKeyframes2;
    }

    @Override
    public final AnimatableKeyframes createAnimatable() {
        // Each axis builds its own animation; the casts hold because PointKeyframes always creates
        // PathKeyframes.
        return new SplitPathKeyframes((PathKeyframes) this.xValue.createAnimatable(), (PathKeyframes) this.yValue.createAnimatable());
    }

    @Override
    public final List getKeyframes() {
        // Two axes have no single list; read xValue and yValue instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isSingleStatic() {
        // Static only when both axes are.
        return this.xValue.isSingleStatic() && this.yValue.isSingleStatic();
    }
}
