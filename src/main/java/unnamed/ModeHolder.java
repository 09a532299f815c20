/*
 * Immutable holder for a single int value, set once at construction.
 */
package unnamed;

public final class ModeHolder {
    public final int value;

    public ModeHolder(int value) {
        this.value = value;
    }
}
