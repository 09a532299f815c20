/*
 * Record message with five fields. Each static setter stores its value and ORs its own bit into
 * bitField0 to mark that field as set: id 1, name 2, kind 4, label 8, count 0x10. The static block
 * builds and registers the default instance that newBuilder and dispatch hand out.
 */
package unnamed;

public final class ResourceDescriptor extends RecordMessageBase {
    private int bitField0;
    private int count;
    private int id;
    private int kind;
    private String label = "";
    private String name = "";
    private static final ResourceDescriptor DEFAULT_INSTANCE;

    static {
        ResourceDescriptor dataOfResourceDescriptor = new ResourceDescriptor();
        DEFAULT_INSTANCE = dataOfResourceDescriptor;
        RecordMessageBase.registerDefault(ResourceDescriptor.class, dataOfResourceDescriptor);
    }

    /**
     * Unlike setName, this setter has no null check, so a null label can be stored with bit 8 set.
     */
    public static void setLabel(ResourceDescriptor descriptor, String label) {
        descriptor.bitField0 |= 8;
        descriptor.label = label;
    }

    public static void setName(ResourceDescriptor descriptor, String name) {
        // rejects null
        name.getClass();
        descriptor.bitField0 |= 2;
        descriptor.name = name;
    }

    public static void setCount(ResourceDescriptor descriptor, int count) {
        descriptor.bitField0 |= 0x10;
        descriptor.count = count;
    }

    public static void setKind(ResourceDescriptor descriptor, int value) {
        // The stored kind is the result of KindValues.numberOf, not the raw argument. Bit 4 is set
        // only after the conversion, so if numberOf throws, neither the field nor the bit changes.
        descriptor.kind = KindValues.numberOf(value);
        descriptor.bitField0 |= 4;
    }

    public static void setId(ResourceDescriptor descriptor, int id) {
        descriptor.bitField0 |= 1;
        descriptor.id = id;
    }

    public static ResourceDescriptorBuilder newBuilder() {
        return (ResourceDescriptorBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // unnamed.RecordMessageBase
    public final Object dispatch(int i) {
        // The switch uses i - 1. So i = 1 returns byte 1, i = 3 the info, i = 4 a new record, i =
        // 5 a builder and i = 6 the default. Any other i, including 2, reaches throw null, which
        // raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RecordInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", KindVerifiers.VERIFIER, "", ""});
            case 3:
                return new ResourceDescriptor();
            case 4:
                return new ResourceDescriptorBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
