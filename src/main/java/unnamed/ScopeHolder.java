package unnamed;

import kotlin.reflect.KClass;

/**
 * Holds one KClass reference, fixed at construction.
 */
public final class ScopeHolder {

    public final  KClass scope;

    public ScopeHolder(KClass scope) {
        this.scope = scope;
    }
}
