package app.animation.keyframe;

import java.util.List;

import frames.AnimatableKeyframes;

/**
 * Source of keyframe data that builds its runtime animation.
 */
public interface AnimatableValue {
    AnimatableKeyframes createAnimatable();

    List getKeyframes();

    boolean isSingleStatic();
}
