/*
 * Orders either the MaterialButtons of a toggle group or Rational values, chosen by the kind fixed
 * at construction. The target field holds the group or the reference ratio to match that kind. If
 * target does not have the type its kind expects, compare throws ClassCastException.
 */
package unnamed;

import android.util.Rational;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    public final int kind;
    public final Object target;

    public PriorityComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // kind 0 orders the buttons of a toggle group; any other kind orders ratios by closeness to the target ratio.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                // Boolean compareTo puts false before true: buttons whose ࡢ is false come first,
                // then unpressed before pressed. Remaining ties fall back to child order in the
                // group.
                int compareTo = Boolean.valueOf(materialButton.ࡢ).compareTo(Boolean.valueOf(materialButton2.ࡢ));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (compareTo == 0) {
                        return Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
                    }
                }
                return compareTo;
            default:
                Rational rational = (Rational) obj;
                Rational rational2 = (Rational) obj2;
                Rational rational3 = (Rational) this.target;
                // Each ratio is divided smaller over larger against the target, giving a closeness
                // score up to 1 for an exact match when the values are positive.
                float floatValue = rational.floatValue();
                float floatValue2 = rational3.floatValue();
                if (floatValue > floatValue2) {
                    floatValue = rational3.floatValue();
                    floatValue2 = rational.floatValue();
                }
                float f = floatValue / floatValue2;
                float floatValue3 = rational2.floatValue();
                float floatValue4 = rational3.floatValue();
                if (floatValue3 > floatValue4) {
                    floatValue3 = rational3.floatValue();
                    floatValue4 = rational2.floatValue();
                }
                // The operands are swapped so a higher score sorts first. With target 4/3, 3/2
                // scores 0.889 and 16/9 scores 0.75, so compare(16/9, 3/2) returns 1 and 3/2 comes
                // first.
                return Float.compare(floatValue3 / floatValue4, f);
        }
    }
}
