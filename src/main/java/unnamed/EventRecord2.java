/*
 * Message with a ResourceDescriptor record and a long timestamp whose presence is tracked in
 * bitField, bit 1 for record and bit 2 for timestamp. Static setters fill an instance for
 * RecordBuilder, and dynamicMethod answers the base class's requests.
 */
package unnamed;

public final class EventRecord2 extends RecordMessageBase {
    private int bitField;
    private ResourceDescriptor record;
    private long timestamp;

    private static final EventRecord2 DEFAULT_INSTANCE = new EventRecord2();

    public static void setRecord(EventRecord2 event, ResourceDescriptor record) {
        event.record = record;
        event.bitField |= 1;
    }

    public static void setTimestamp(EventRecord2 event, long timestamp) {
        event.bitField |= 2;
        event.timestamp = timestamp;
    }

    public static RecordBuilder newBuilder() {
        return (RecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        RecordMessageBase.registerDefaultInstance(EventRecord2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The argument is shifted to zero-based with no lookup table: 1 gives byte 1, 3 schema
        // info, 4 a new instance, 5 a builder and 6 the default instance; 2 and any other value
        // reach throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ""};
                EventRecord2 defaultInstance = DEFAULT_INSTANCE;
                return new RecordInfo(defaultInstance, "", fields);
            case 3:
                return new EventRecord2();
            case 4:
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
