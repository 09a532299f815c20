/*
 * Supplies one shared empty registry. A class-load probe looks for an optional datastore protobuf
 * class, and getEmptyRegistry resolves the instance lazily with double-checked locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class RegistryProvider {

    /**
     * volatile makes the write at the end of the locked block visible to threads that read the
     * field without taking the lock.
     */
    public static volatile RegistryProvider emptyRegistry;
    public static final RegistryProvider EMPTY_REGISTRY;

    static {
        try {
            Class.forName("androidx.datastore.preferences.protobuf.Extension");
        } catch (ClassNotFoundException e) {
            // the extension class is optional
        }
        RegistryProvider registry = new RegistryProvider();
        Map emptyMap = Collections.EMPTY_MAP;
        EMPTY_REGISTRY = registry;
    }

    /**
     * Returns the shared empty instance, taken reflectively from the registry class when one is available.
     */
    public static RegistryProvider getEmptyRegistry() {
        RegistryProvider result = emptyRegistry;
        if (result == null) {
            synchronized (RegistryProvider.class) {
                // Read again under the lock because another thread may have set the field while
                // this one waited.
                result = emptyRegistry;
                if (result == null) {
                    Class<?> registryClass = RegistryClassHolder.REGISTRY_CLASS;
                    if (registryClass != null) {
                        try {
                            result = (RegistryProvider) registryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
                        } catch (Exception e) {
                            // A missing method, a failed invocation or a result of another type,
                            // which fails the cast inside the try, all fall back to the local
                            // empty instance.
                            result = EMPTY_REGISTRY;
                        }
                    } else {
                        result = EMPTY_REGISTRY;
                    }
                    // The fallback is cached like any other result, so later calls skip the lock;
                    // a null from the reflective call is stored too, which makes the next call
                    // repeat the lookup.
                    emptyRegistry = result;
                }
            }
        }
        return result;
    }

}
