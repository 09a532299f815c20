/*
 * Subclass of b on a ub86 parent whose އ override returns false for every Throwable.
 */
package unnamed;

public final class CancelOnlyHandler extends b {
    public CancelOnlyHandler(ub86 parent) {
        super(parent);
    }

    @Override
    public final boolean އ(Throwable th) {
        return false;
    }
}
