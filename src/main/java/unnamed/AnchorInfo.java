/*
 * Records a layout anchor as a position, a coordinate and two flags, with the coordinate taken
 * from measurements on layoutHelper. The constructor calls reset, which puts every field in its
 * unset state. layoutHelper must be assigned before assignCoordinate or either assignFromView
 * method runs. layoutFromEnd picks which helper values supply the coordinate.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo {
    public u1026 layoutHelper;
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;

    public AnchorInfo() {
        reset();
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + '}';
    }

    public final void assignCoordinate() {
        this.coordinate = this.layoutFromEnd ? this.layoutHelper.ԭ() : this.layoutHelper.ֈ();
    }

    public final void assignFromView(View view, int i10) {
        if (this.layoutFromEnd) {
            // Adds the same shift that assignFromViewIfFits names spaceChange to Ԩ(view); the
            // start case below uses ԫ(view) unchanged.
            this.coordinate = this.layoutHelper.Ԩ(view) + (Integer.MIN_VALUE == this.layoutHelper.Ϳ ? 0 : this.layoutHelper.֏() - this.layoutHelper.Ϳ);
        } else {
            this.coordinate = this.layoutHelper.ԫ(view);
        }
        this.position = i10;
    }

    // Like assignFromView, but keeps the view inside the available space when the layout shrank.
    public final void assignFromViewIfFits(View view, int i10) {
        u1026 helper = this.layoutHelper;
        // Zero while the helper's Ϳ still equals Integer.MIN_VALUE, otherwise ֏() minus Ϳ; for
        // example ֏() 900 and Ϳ 1000 give -100.
        int spaceChange = Integer.MIN_VALUE == helper.Ϳ ? 0 : helper.֏() - helper.Ϳ;
        // A change of zero or more defers to assignFromView, so only a negative change reaches the
        // adjustments below.
        if (spaceChange >= 0) {
            assignFromView(view, i10);
            return;
        }
        this.position = i10;
        if (this.layoutFromEnd) {
            // With spaceChange -100, ԭ() 1000 and Ԩ(view) 1050, endMargin is 1000 + 100 - 1050 =
            // 50, so coordinate becomes 950.
            int endMargin = this.layoutHelper.ԭ() - spaceChange - this.layoutHelper.Ԩ(view);
            this.coordinate = this.layoutHelper.ԭ() - endMargin;
            if (endMargin > 0) {
                int measurement = this.layoutHelper.ԩ(view);
                int estimatedStart = this.coordinate - measurement;
                int startPadding = this.layoutHelper.ֈ();
                int startMargin = estimatedStart - (Math.min(this.layoutHelper.ԫ(view) - startPadding, 0) + startPadding);
                // Moves coordinate forward by the smaller of endMargin and the overshoot;
                // endMargin 50 with startMargin -30 takes 950 to 980.
                if (startMargin < 0) {
                    int current = this.coordinate;
                    this.coordinate = Math.min(endMargin, -startMargin) + current;
                    return;
                }
            }
        } else {
            int start = this.layoutHelper.ԫ(view);
            int startMargin = start - this.layoutHelper.ֈ();
            this.coordinate = start;
            if (startMargin > 0) {
                int estimatedEnd = this.layoutHelper.ԩ(view) + start;
                int preLayoutEndMargin = this.layoutHelper.ԭ() - spaceChange - this.layoutHelper.Ԩ(view);
                int endMargin = this.layoutHelper.ԭ() - Math.min(0, preLayoutEndMargin) - estimatedEnd;
                // Moves coordinate back by the smaller of startMargin and the overrun; startMargin
                // 40 with endMargin -25 moves it back by 25, never more than startMargin.
                if (endMargin < 0) {
                    this.coordinate -= Math.min(startMargin, -endMargin);
                }
            }
        }
    }

    public final void reset() {
        // The unset markers are position -1 and coordinate Integer.MIN_VALUE, with both flags
        // false.
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }
}
