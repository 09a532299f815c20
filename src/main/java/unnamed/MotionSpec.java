/*
 * Builds a per-property record of animation timing and values from an animator resource.
 * fromResource inflates the animator and passes either its children or the single animator to
 * fromAnimators. fromAnimators keys both maps by each ObjectAnimator's property name.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

public final class MotionSpec {
    public final KeyedMap timings = new KeyedMap();
    public final KeyedMap propertyValues = new KeyedMap();

    public static MotionSpec fromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            // Only direct children of an AnimatorSet are passed on; a nested set among them is not
            // an ObjectAnimator, so fromAnimators throws, and the catch below turns that into
            // null.
            if (animator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                ArrayList animators = new ArrayList();
                animators.add(animator);
                return fromAnimators(animators);
            }
            return null;
        } catch (Exception e) {
            // Any exception from inflation or from fromAnimators is swallowed, and the caller
            // receives null instead.
            Integer.toHexString(id);
            return null;
        }
    }

    public static MotionSpec fromAnimators(ArrayList animators) {
        MotionSpec spec = new MotionSpec();
        int count = animators.size();
        for (int i = 0; i < count; i++) {
            Animator animator = (Animator) animators.get(i);
            // A rejected animator aborts the whole build, so no spec is returned even when earlier
            // animators were valid.
            if (!(animator instanceof ObjectAnimator)) {
                String str = "Animator must be an ObjectAnimator: " + animator;
                throw new IllegalArgumentException(str);
            }
            ObjectAnimator objAnimator = (ObjectAnimator) animator;
            String propertyName = objAnimator.getPropertyName();
            PropertyValuesHolder[] pvh = objAnimator.getValues();
            // Values and timing for one animator share the same property-name key across the two
            // maps.
            spec.propertyValues.put(propertyName, pvh);
            String propertyName2 = objAnimator.getPropertyName();
            long startDelay = objAnimator.getStartDelay();
            long duration = objAnimator.getDuration();
            TimeInterpolator interpolator = objAnimator.getInterpolator();
            // A null interpolator and the three framework types are replaced by the matching
            // Interpolators constants, with null treated like AccelerateDecelerateInterpolator;
            // any other interpolator is kept unchanged.
            if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                interpolator = Interpolators.ACCELERATE_DECELERATE;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = Interpolators.ACCELERATE;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = Interpolators.DECELERATE;
            }
            MotionTiming timing = new MotionTiming();
            // The repeat fields first get 0 and 1, then are overwritten from the animator before
            // the timing is stored.
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.delay = startDelay;
            timing.duration = duration;
            timing.interpolator = interpolator;
            timing.repeatCount = objAnimator.getRepeatCount();
            timing.repeatMode = objAnimator.getRepeatMode();
            spec.timings.put(propertyName2, timing);
        }
        return spec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MotionSpec)) {
            return false;
        }
        MotionSpec that = (MotionSpec) other;
        // Only timings are compared, matching hashCode, so two specs with equal timings but
        // different propertyValues are equal.
        return this.timings.equals(that.timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        // The output starts and ends with a newline, for example "\nunnamed.MotionSpec{1a2b3c
        // timings: ...}\n", where the hex part is the identity hash.
        StringBuilder sb = new StringBuilder("\n");
        sb.append(MotionSpec.class.getName());
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" timings: ");
        sb.append(this.timings);
        sb.append("}\n");
        return sb.toString();
    }
}
