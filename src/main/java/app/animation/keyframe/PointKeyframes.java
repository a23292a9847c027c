package app.animation.keyframe;

import java.util.List;

import frames.AnimatableKeyframes;
import frames.PathKeyframes;

public final class PointKeyframes extends ProtoAnimatableValue {

    /**
     * pathKeyframes must be a List; type only changes toString output.
     */
    public PointKeyframes(Object pathKeyframes, int type) {
        super(pathKeyframes, type);
    }

    @Override
    public final AnimatableKeyframes createAnimatable() {
        return new PathKeyframes((List) data);
    }
}
