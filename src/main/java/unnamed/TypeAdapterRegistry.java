/*
 * Builds, once at class load, a shared ChildHolder that maps seven classes to their encoder
 * singletons. Each put is followed by removing the same class from the fallback map, so no class
 * sits in both maps, and here the fallback map ends up empty.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {

    public static final ChildHolder registry;

    static {
        HashMap encoders = new HashMap();
        HashMap fallbacks = new HashMap();
        encoders.put(TypeAdapterRegistry.class, RegistryEncoder.INSTANCE);
        fallbacks.remove(TypeAdapterRegistry.class);
        encoders.put(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        fallbacks.remove(ClientInfo.class);
        encoders.put(LongPair.class, LongPairEncoder.INSTANCE);
        fallbacks.remove(LongPair.class);
        encoders.put(Attribute.class, AttributeEncoder.INSTANCE);
        fallbacks.remove(Attribute.class);
        encoders.put(LogDroppedEvent.class, LogDroppedEventEncoder.INSTANCE);
        fallbacks.remove(LogDroppedEvent.class);
        encoders.put(StorageMetrics.class, StorageMetricsEncoder.INSTANCE);
        fallbacks.remove(StorageMetrics.class);
        encoders.put(PageSource.class, PageSourceEncoder.INSTANCE);
        fallbacks.remove(PageSource.class);
        // Both maps are copied into new HashMaps before they are handed over, so the holder does
        // not share the local maps.
        registry = new ChildHolder(new HashMap(encoders), new HashMap(fallbacks), AttributionHelper.lock, 28);
    }
}
