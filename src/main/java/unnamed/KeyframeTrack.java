/*
 * Track built from a single keyframe, the first item of the given list, that passes its start
 * value, end value and validity through. It also remembers the last progress value so repeated
 * updates can be detected.
 */
package unnamed;

import java.util.List;

public final class KeyframeTrack implements Track {
    public final AnimationKeyframe keyframe;
    public float lastProgress = -1f;

    public KeyframeTrack(List<AnimationKeyframe> keyframes) {
        // An empty list throws here; any keyframes after index 0 are ignored.
        this.keyframe = keyframes.get(0);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final AnimationKeyframe getKeyframe() {
        return keyframe;
    }

    @Override
    public final float getStartValue() {
        return keyframe.getStartValue();
    }

    @Override
    public final float getEndValue() {
        return keyframe.getEndValue();
    }

    @Override
    public final boolean isInvalid(float progress) {
        return !keyframe.isValid();
    }

    @Override
    public final boolean updateProgress(float progress) {
        // Returns true only when progress equals the previous call's value. The initial -1 means a
        // first call with 0.5 returns false.
        if (lastProgress == progress) return true;

        lastProgress = progress;
        return false;
    }
}
