/*
 * Returns false from both isEmpty and supportsIds by default, whatever ids are passed.
 */
package unnamed;

public abstract class SelectionSupport {
    public boolean isEmpty() {
        return false;
    }

    public boolean supportsIds(int[] iArr) {
        return false;
    }
}
