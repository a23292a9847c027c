/*
 * Keyframe value whose data is a keyframe list animated as a single float; the int tag is handed
 * to the base class.
 */
package app.animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

public final class PointKeyframes extends ProtoAnimatableValue {

    public PointKeyframes(Object pathKeyframes, int type) {
        super(pathKeyframes, type);
    }

    @Override
    public final BaseKeyframeAnimation createAnimatable() {
        return new FloatKeyframeAnimation((List) data);
    }
}
