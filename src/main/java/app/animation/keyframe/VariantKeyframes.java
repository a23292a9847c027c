package app.animation.keyframe;

import java.util.List;

import frames.AnimatableKeyframes;
import frames.ColorKeyframes;
import frames.ScalarKeyframes;
import frames.SplitKeyframes;

/**
 * Keyframes whose kind picks the animation built from them; stored with type 0, so toString lists
 * the values.
 */
public final class VariantKeyframes extends ProtoAnimatableValue {

    public final int kind;

    public VariantKeyframes(int kind, List keyframes) {
        super(keyframes, 0);
        this.kind = kind;
    }

    // The kind picks both the keyframe animation class and the variant it is built with.
    @Override
    public final AnimatableKeyframes createAnimatable() {
        List keyframes = (List) this.data;
        switch (kind) {
            case 0:
                return new ScalarKeyframes(0, keyframes);
            case 1:
                return new SplitKeyframes(0, keyframes);
            case 2:
                return new ScalarKeyframes(1, keyframes);
            case 3:
                return new SplitKeyframes(1, keyframes);
            case 4:
                return new SplitKeyframes(2, keyframes);
            case 5:
                return new ColorKeyframes(keyframes);
            // Any kind outside 0 to 5, negatives included, falls back to ScalarKeyframes variant
            // 2.
            default:
                return new ScalarKeyframes(2, keyframes);
        }
    }
}
