/*
 * Maps input in [0,1] by linear interpolation between evenly spaced samples from a table.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class LookupTableInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupTableInterpolator(float[] values) {
        this.values = values;
        // Input distance between adjacent samples: 5 values give 0.25.
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] table = this.values;
        // Clamped to length-2 so that index+1 stays in bounds. With 5 values and f=0.6, index is 2
        // and the fraction is (0.6-0.5)/0.25=0.4.
        int index = Math.min((int) ((table.length - 1) * f), table.length - 2);
        float f2 = this.step;
        float f3 = table[index];
        return ExceptionFactory.lerp(table[index + 1], f3, (f - (index * f2)) / f2, f3);
    }
}
