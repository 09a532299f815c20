/*
 * Integer range whose equality, hash and string form use only first and last. Every empty range,
 * where first exceeds last, equals every other empty range and hashes to -1.
 */
package unnamed;

public final class IntRange2 extends IntProgression {
    /**
     * Canonical empty range: first 1 is above last 0.
     */
    public static final IntRange2 EMPTY = new IntRange2(1, 0, 1);

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange2) {
            if (isEmpty() && ((IntRange2) other).isEmpty()) {
                return true;
            }
            IntRange2 intRange2 = (IntRange2) other;
            return this.first == intRange2.first && this.last == intRange2.last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..5 hashes to 2*31+5 = 67.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
