/*
 * Keeps one keyframe list that serves two roles. As an entry collector it appends key path and
 * value pairs to the list. As an animatable value it builds an animation from that same list and
 * reports whether it is static.
 */
package app.animation.keyframe;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import app.animation.Keyframe;

import app.path.KeyPath;

import collectors.EntryCollector;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

public final class KeyframeCollector implements AnimatableValue, EntryCollector {

    public final List keyframes;

    public KeyframeCollector(ArrayList list) {
        this.keyframes = list;
    }

    // Records the key path and value as an entry; the result is always null.
    @Override
    public Object collect(KeyPath keyPath, Object obj, Object obj2) {
        // The cast throws ClassCastException unless the third argument is null.
        Void unused = (Void) obj2;
        AbstractMap.SimpleImmutableEntry entry = new AbstractMap.SimpleImmutableEntry<>(keyPath, obj);
        this.keyframes.add(entry);
        return null;
    }

    @Override
    public BaseKeyframeAnimation createAnimatable() {
        // The first keyframe alone picks the animation class. On an empty list, get(0) throws
        // IndexOutOfBoundsException.
        if (((Keyframe) this.keyframes.get(0)).isLinear()) {
            return new PointKeyframeAnimation(this.keyframes);
        }
        return new PathKeyframeAnimation(this.keyframes);
    }

    @Override
    public List getKeyframes() {
        return this.keyframes;
    }

    @Override
    public boolean isSingleStatic() {
        // Unlike the check in ProtoAnimatableValue, an empty list is not static here.
        return this.keyframes.size() == 1 && ((Keyframe) this.keyframes.get(0)).isLinear();
    }
}
