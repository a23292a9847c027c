/*
 * Animates a point whose x and y come from two separate keyframe sets. Each axis keeps its own
 * keyframes and builds its own float animation, and the two are joined into one split-dimension
 * animation.
 */
package app.animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

public final class AnimatableSplitPathValue implements AnimatableValue {

    public final PointKeyframes xValue;
    public final PointKeyframes yValue;

    public AnimatableSplitPathValue(PointKeyframes pointKeyframes, PointKeyframes pointKeyframes2) {
        this.xValue = pointKeyframes;
        this.yValue = pointKeyframes2;
    }

    @Override
    public final BaseKeyframeAnimation createAnimatable() {
        // Each axis builds its own animation; the casts hold because PointKeyframes always creates
        // FloatKeyframeAnimation.
        return new SplitDimensionPathKeyframeAnimation((FloatKeyframeAnimation) this.xValue.createAnimatable(), (FloatKeyframeAnimation) this.yValue.createAnimatable());
    }

    @Override
    public final List getKeyframes() {
        // There is no single keyframe list to return, because keyframes are kept per axis; read
        // xValue and yValue instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isSingleStatic() {
        // Static only when both axes are; a static x with an animated y gives false.
        return this.xValue.isSingleStatic() && this.yValue.isSingleStatic();
    }
}
