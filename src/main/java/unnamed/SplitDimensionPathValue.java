/*
 * Animatable position whose x and y come from two separate animatables, combined into a single
 * split animation. It is enabled only when both parts are enabled. It has no keyframe list of its
 * own.
 */
package unnamed;

import java.util.List;

public final class SplitDimensionPathValue implements ScreenState {
    public final AnimatableValue xAnimatable;
    public final AnimatableValue yAnimatable;

    public SplitDimensionPathValue(AnimatableValue xValue, AnimatableValue yValue) {
        this.xAnimatable = xValue;
        this.yAnimatable = yValue;
    }

    @Override
    public final BaseKeyframeAnimation getConfig() {
        BaseKeyframeAnimation xAnimation = this.xAnimatable.getConfig();
        BaseKeyframeAnimation yAnimation = this.yAnimatable.getConfig();
        // Both configs are cast to FloatValueAnimation, so either part must produce one or this
        // throws ClassCastException.
        return new SplitKeyframeAnimation((FloatValueAnimation) xAnimation, (FloatValueAnimation) yAnimation);
    }

    @Override
    public final List getItems() {
        // Keyframes exist only in the two parts; callers must use getConfig instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isEnabled() {
        return this.xAnimatable.isEnabled() && this.yAnimatable.isEnabled();
    }
}
