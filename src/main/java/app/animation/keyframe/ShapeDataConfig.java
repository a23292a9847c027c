/*
 * Immutable bundle of the keyframe values that describe a shape: collected shape data, a generic
 * animatable value, and several point and variant keyframe sets. It builds no drawable content of
 * its own, since toContent returns null.
 */
package app.animation.keyframe;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.content.Content;

public final class ShapeDataConfig implements ContentModel {

    public final AnimatableValue animatable;
    public final PointKeyframes cornerRadius;
    public final VariantKeyframes endPoint;
    public boolean hasChanged;
    public final PointKeyframes offsetPoint;
    public final PointKeyframes positionValue;
    public final KeyframeCollector shapeData;
    public final PointKeyframes sizeValue;
    public final PointKeyframes startPoint;
    public final VariantKeyframes trimPath;

    /**
     * Every property is null and hasChanged is false.
     */
    public ShapeDataConfig() {
        this(null, null, null, null, null, null, null, null, null);
    }

    // com.airbnb.lottie.model.content.ContentModel
    @Override
    public final Content toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        return null;
    }

    /**
     * The argument order differs from the field order: the third argument is trimPath and the
     * fifth is endPoint, both VariantKeyframes, with startPoint between them.
     */
    public ShapeDataConfig(KeyframeCollector keyframeCollector, AnimatableValue animatableValue, VariantKeyframes variantKeyframes, PointKeyframes pointKeyframes, VariantKeyframes variantKeyframes2, PointKeyframes pointKeyframes2, PointKeyframes pointKeyframes3, PointKeyframes pointKeyframes4, PointKeyframes pointKeyframes5) {
        this.hasChanged = false;
        this.shapeData = keyframeCollector;
        this.animatable = animatableValue;
        this.trimPath = variantKeyframes;
        this.startPoint = pointKeyframes;
        this.endPoint = variantKeyframes2;
        this.offsetPoint = pointKeyframes2;
        this.cornerRadius = pointKeyframes3;
        this.sizeValue = pointKeyframes4;
        this.positionValue = pointKeyframes5;
    }
}
