package unnamed;

/**
 * Holds one u5e4 reference, fixed at construction.
 */
public final class ScopeHolder {

    public final  u5e4 scope;

    public ScopeHolder(u5e4 scope) {
        this.scope = scope;
    }
}
