/*
 * Tracks an integer min/max range. setRange records the raw inputs and then copies each defined
 * side into minValue and maxValue, swapping the sides when reversed is set.
 */
package unnamed;

public final class IntRangeBounds {

    public int minValue;
    public int maxValue;
    public boolean reversed;

    public boolean hasInput;
    public int lastInputMin;
    public int lastInputMax;

    public int pendingMin;

    public int pendingMax;

    // Integer.MIN_VALUE marks a side as undefined and leaves it unchanged.
    public final void setRange(int inputMin, int inputMax) {
        // The raw inputs are kept even when a side is MIN_VALUE and so is not applied.
        this.lastInputMin = inputMin;
        this.lastInputMax = inputMax;
        this.hasInput = true;

        // Example: when reversed, inputs (2, 9) give minValue 9 and maxValue 2, and inputs (2,
        // MIN_VALUE) change only maxValue, to 2.
        if (this.reversed) {
            if (inputMax != Integer.MIN_VALUE) {
                this.minValue = inputMax;
            }
            if (inputMin != Integer.MIN_VALUE) {
                this.maxValue = inputMin;
            }
        } else {
            if (inputMin != Integer.MIN_VALUE) {
                this.minValue = inputMin;
            }
            if (inputMax != Integer.MIN_VALUE) {
                this.maxValue = inputMax;
            }
        }
    }
}
