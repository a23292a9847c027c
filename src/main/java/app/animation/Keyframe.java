/*
 * Holds one animated segment: a start and end value, the frame span between them, and either one
 * interpolator or separate x and y interpolators. Progress through the composition's frame range
 * is derived lazily from the frames and cached in startProgress and endProgress, with
 * Float.MIN_VALUE marking a progress not yet computed. Keyframes built without a composition, the
 * single-value and gradient forms, skip that math and always report progress 0 to 1, so they cover
 * the whole animation.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    /**
     * Cached result of getEndProgress, Float.MIN_VALUE until first computed; it is public, so
     * writing another value here replaces the derived one.
     */
    public float endProgress;
    /**
     * Boxed so that null can mean the segment runs to the end, which getEndProgress turns into 1.
     */
    public Float endFrame;
    public T endValue;
    public int endValueInt;
    public float endValueFloat;
    /**
     * Used when one curve drives the whole value; the x/y-interpolator constructor leaves it null.
     */
    public final Interpolator interpolator;
    public float startProgress;
    public final float startFrame;
    public final T startValue;
    public int startValueInt;
    public float startValueFloat;
    public final LottieComposition composition;

    /**
     * Null from every constructor here; public so it can be set after construction.
     */
    public PointF pathControlPoint1;
    public PointF pathControlPoint2;

    /**
     * Per-axis curves, set only by the constructors that take them; together with interpolator
     * they decide isLinear.
     */
    public final android.view.animation.Interpolator xInterpolator;
    public final android.view.animation.Interpolator yInterpolator;

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    android.view.animation.Interpolator interpolator, float startFrame, Float endFrame) {
        // Every constructor sets these same initial values and the Float.MIN_VALUE progress
        // sentinels, so the progress getters compute on first use.
        startValueFloat = -3987645.8f;
        endValueFloat = -3987645.8f;
        startValueInt = 784923401;
        endValueInt = 784923401;
        startProgress = Float.MIN_VALUE;
        endProgress = Float.MIN_VALUE;
        pathControlPoint1 = null;
        pathControlPoint2 = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * No endFrame is taken, so endFrame is null and, with a composition, the segment ends at
     * progress 1.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    android.view.animation.Interpolator xInterpolator, android.view.animation.Interpolator yInterpolator,
                    float startFrame) {
        startValueFloat = -3987645.8f;
        endValueFloat = -3987645.8f;
        startValueInt = 784923401;
        endValueInt = 784923401;
        startProgress = Float.MIN_VALUE;
        endProgress = Float.MIN_VALUE;
        pathControlPoint1 = null;
        pathControlPoint2 = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    android.view.animation.Interpolator interpolator,
                    android.view.animation.Interpolator xInterpolator, android.view.animation.Interpolator yInterpolator, float startFrame,
                    Float endFrame) {
        startValueFloat = -3987645.8f;
        endValueFloat = -3987645.8f;
        startValueInt = 784923401;
        endValueInt = 784923401;
        startProgress = Float.MIN_VALUE;
        endProgress = Float.MIN_VALUE;
        pathControlPoint1 = null;
        pathControlPoint2 = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(com.airbnb.lottie.model.content.GradientColor startValue, com.airbnb.lottie.model.content.GradientColor endValue) {
        startValueFloat = -3987645.8f;
        endValueFloat = -3987645.8f;
        startValueInt = 784923401;
        endValueInt = 784923401;
        startProgress = Float.MIN_VALUE;
        endProgress = Float.MIN_VALUE;
        pathControlPoint1 = null;
        pathControlPoint2 = null;
        this.composition = null;
        // Unchecked casts: generics are erased, so nothing is checked here, and a
        // ClassCastException only surfaces later where the value is read as a T other than
        // GradientColor.
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        // A frame span from Float.MIN_VALUE to Float.MAX_VALUE covers any frame, and with no
        // composition the progress getters return 0 and 1.
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Constant keyframe: start and end are the same value, with the same unbounded frame span as
     * the gradient form.
     */
    public Keyframe(T value) {
        startValueFloat = -3987645.8f;
        endValueFloat = -3987645.8f;
        startValueInt = 784923401;
        endValueInt = 784923401;
        startProgress = Float.MIN_VALUE;
        endProgress = Float.MIN_VALUE;
        pathControlPoint1 = null;
        pathControlPoint2 = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Without a composition, the end is always 1. A null endFrame also gives 1. Otherwise the
     * frame span is added to the start progress, e.g. frames 0 to 100, startFrame=25, endFrame=50
     * gives 0.25 + 0.25 = 0.5.
     */
    public float getEndProgress() {
        if (composition == null) {
            return 1.f;
        } else {
            // Computed once and cached; later calls return the stored value without reading the
            // composition again.
            if (endProgress == Float.MIN_VALUE) {
                if (endFrame == null) {
                    endProgress = 1.0f;
                } else {
                    // Also fills the startProgress cache.
                    float start = getStartProgress();
                    // Frame span as a fraction of the composition's range; if the composition's
                    // start and end frames are equal, this float division gives infinity or NaN
                    // rather than throwing.
                    float end = (endFrame - startFrame) / (composition.getEndFrame() - composition.getStartFrame());
                    endProgress = start + end;
                }
            }
            return endProgress;
        }
    }

    /**
     * Maps startFrame into the composition's frame range, e.g. frames 0 to 100, startFrame=25 gives
     * 0.25. Without a composition, this is always 0.
     */
    public float getStartProgress() {
        if (composition == null) {
            return 0.f;
        } else {
            if (startProgress == Float.MIN_VALUE) {
                float frameStart = composition.getStartFrame();
                // Example with frames 10 to 110 and startFrame 35: (35 - 10) / 100 = 0.25.
                startProgress = (startFrame - frameStart) / (composition.getEndFrame() - frameStart);
            }
            return startProgress;
        }
    }

    /**
     * True only when none of the three interpolators is set, so the single-value and gradient
     * keyframes are always linear.
     */
    public boolean isLinear() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /**
     * Lists only the single interpolator, not the per-axis ones.
     */
    public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
