/*
 * schemaFor looks up a class in the shared concurrent map. On a miss it builds a schema from the
 * RecordInfo that the factory's target supplies, then publishes it with putIfAbsent. Two threads
 * may both build on a miss, but both get back the schema that was stored first.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

/**
 A registry of message schemas.
 Message schemas are cached once they're created, to be used for serialization and deserialization.
 Uses a {@linkplain SdkController} to create schemas.

 */
public final class SchemaCache {
    public static final SchemaCache INSTANCE = new SchemaCache();

    public final ConcurrentHashMap schemas = new ConcurrentHashMap<>();
    public final SdkController factory = new SdkController(2);

    public final Schema schemaFor(Class cls) {
        Charset charset = ProtoCharsets.CHARSET;
        // A null class is rejected with a NullPointerException named messageType before the map is
        // touched; ConcurrentHashMap would also throw on a null key.
        if (cls == null) {
            throw new NullPointerException("messageType");
        }
        ConcurrentHashMap concurrentHashMap = schemas;
        Schema schema = (Schema) concurrentHashMap.get(cls);
        if (schema == null) {

            SdkController sdkController = this.factory;
            BoundedPool defaultPool = SchemaHelpers.DEFAULT_POOL;
            RecordMessageBase.class.isAssignableFrom(cls);
            RecordInfo info = ((InfoProvider) sdkController.target).infoFor(cls);
            Schema created;
            // If bit 2 of the flags is set, the schema is a WrappedSchema around the info's
            // default instance; otherwise MessageSchema.create builds it. For example, flags 3 has
            // bit 2 and takes the first branch, while flags 1 takes the second.
            if ((info.flags & 2) == 2) {
                BoundedPool boundedPool = SchemaHelpers.DEFAULT_POOL;
                Extensions extensions = ExtensionSupport.DEFAULT;
                BaseMessage defaultInstance = info.defaultInstance;
                created = new WrappedSchema(boundedPool, defaultInstance);
            } else {
                int instanceMarker = NewInstanceSchemas.MARKER;
                int listMarker = ListFieldSchemas.MARKER;
                BoundedPool boundedPool = SchemaHelpers.DEFAULT_POOL;
                // Extensions are passed only when syntaxKind() is not 2; for kind 2, null is
                // passed.
                Extensions extensions = info.syntaxKind() - 1 != 1 ? ExtensionSupport.DEFAULT : null;
                int mapMarker = MapFieldSchemas.MARKER;
                created = MessageSchema.create(info, boundedPool, extensions);
            }
            // If another thread stored a schema first, putIfAbsent returns it and that one is
            // used. Every caller for a class therefore gets the same instance.
            Schema existing = (Schema) concurrentHashMap.putIfAbsent(cls, created);
            return existing != null ? existing : created;
        }
        return schema;
    }
}
