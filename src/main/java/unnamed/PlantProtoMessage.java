/*
 * Protobuf-style message with one int field, one string field and one list field. Its base class
 * asks dynamicMethod for new instances, a builder, schema info, the shared default instance or a
 * lazily created parser. The static block registers the default instance when the class is
 * initialized.
 */
package unnamed;

public final class PlantProtoMessage extends GeneratedMessageBase {
    private static final PlantProtoMessage DEFAULT_INSTANCE = new PlantProtoMessage();
    private static volatile MessageParser PARSER;
    // field names are resolved reflectively by the message schema
    private int zze;
    private String zzf = "";
    private ProtoList zzg = ProtoArrayList.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(PlantProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The requested operation is mapped through EnumSwitchMap before a case is chosen, so case
        // numbers follow that table rather than i directly.
        switch (EnumSwitchMap.switchMap[i - 1]) {
            case 1:
                return new PlantProtoMessage();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", "", PlantProtoEntry.class};
                PlantProtoMessage plantProtoMessage = DEFAULT_INSTANCE;
                return new MessageInfo(plantProtoMessage, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second check inside the lock makes concurrent first callers share one
                // LazyParser.
                MessageParser messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                MessageParser parser;
                synchronized (PlantProtoMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new LazyParser();
                        PARSER = parser;
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getName() {
        return this.zzf;
    }

    public final ProtoList getUnknownFields() {
        return this.zzg;
    }
}
