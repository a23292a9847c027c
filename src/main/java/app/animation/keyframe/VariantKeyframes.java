/*
 * Pairs a keyframe list with an int kind that selects which Lottie keyframe animation to build,
 * covering color, gradient, integer, point, scale, shape and text values.
 */
package app.animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;

public final class VariantKeyframes extends ProtoAnimatableValue {

    /**
     * Fixed at construction, so a given instance always builds the same animation class.
     */
    public final int kind;

    public VariantKeyframes(int kind, List keyframes) {
        // Type 0 makes the inherited toString print the keyframes as values=[...].
        super(keyframes, 0);
        this.kind = kind;
    }

    // The kind picks both the keyframe animation class and the variant it is built with.
    @Override
    public final BaseKeyframeAnimation createAnimatable() {
        // The stored list is passed unchanged to the chosen animation, with no check here that its
        // keyframes fit that kind.
        List keyframes = (List) this.data;
        switch (kind) {
            case 0:
                return new ColorKeyframeAnimation(keyframes);
            case 1:
                return new GradientColorKeyframeAnimation(keyframes);
            case 2:
                return new IntegerKeyframeAnimation(keyframes);
            case 3:
                return new PointKeyframeAnimation(keyframes);
            case 4:
                return new ScaleKeyframeAnimation(keyframes);
            case 5:
                return new ShapeKeyframeAnimation(keyframes);
            // Any kind outside 0 to 5, negatives included, falls back to
            // TextKeyframeAnimation.
            default:
                return new TextKeyframeAnimation(keyframes);
        }
    }
}
