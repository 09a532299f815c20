/*
 * Eases animation progress out along a quintic curve. The stored kind does not affect the result.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class DecelerateQuintInterpolator implements Interpolator {
    public final int kind;

    public DecelerateQuintInterpolator(int i) {
        this.kind = i;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        // Computes (f-1)^5+1. For example, f=0 gives 0, f=0.5 gives 0.96875 and f=1 gives 1, so
        // motion slows sharply near the end.
        float f2 = f - 1.0f;
        return (f2 * f2 * f2 * f2 * f2) + 1.0f;
    }
}
