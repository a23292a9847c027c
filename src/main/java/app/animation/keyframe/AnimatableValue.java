/*
 * Shared contract for keyframe values: build an animation, expose the keyframes, and report
 * whether the value is static.
 */
package app.animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public interface AnimatableValue {
    BaseKeyframeAnimation createAnimatable();

    List getKeyframes();

    boolean isSingleStatic();
}
