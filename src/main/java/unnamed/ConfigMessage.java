/*
 * Protocol buffer lite message with an int count, two PageSettings fields and a boolean. Presence
 * is tracked in bitField: bit 1 for count, 2 for source, 4 for target and 8 for enabled. Static
 * setters change an instance directly and are used together with the builder from newBuilder.
 * dynamicMethod answers the runtime's requests for new instances, builders, schema info, the
 * default instance and the parser.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageBase {
    private int bitField;
    private int count;
    private PageSettings source;
    private PageSettings target;
    private boolean enabled;

    /**
     * Registered in the static block and shared by newBuilder and dynamicMethod, so changing it
     * would change the defaults everywhere.
     */
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    /**
     * Built lazily in dynamicMethod with double-checked locking; volatile makes the published
     * parser visible to other threads.
     */
    private static volatile MessageParser parser;

    public static void setCount(ConfigMessage config, int count) {
        config.bitField |= 1;
        config.count = count;
    }

    public static void setSource(ConfigMessage config, PageSettings source) {
        // getClass serves as a null check on the message; source itself is not checked, unlike
        // target in setTarget.
        config.getClass();
        config.source = source;
        config.bitField |= 2;
    }

    public static void setEnabled(ConfigMessage config, boolean enabled) {
        config.bitField |= 8;
        config.enabled = enabled;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTarget(ConfigMessage config, PageSettings target) {
        config.getClass();
        target.getClass();
        config.target = target;
        config.bitField |= 4;
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is 1-based and mapped through MessageMethodTable.METHODS, so the case numbers are
        // the table's values, not the raw argument.
        switch (MessageMethodTable.METHODS[method - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] fields = {"", "", "", "", ""};
                ConfigMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", fields);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (ConfigMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new LazyParser();
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final PageSettings getSource() {
        PageSettings source = this.source;
        // An unset source reads as the PageSettings default instance; no hasSource accessor is
        // shown, so source presence is visible only through bit 2.
        return source == null ? PageSettings.getDefaultInstance() : source;
    }

    public final PageSettings getTarget() {
        PageSettings target = this.target;
        return target == null ? PageSettings.getDefaultInstance() : target;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasCount() {
        // Presence comes from the bit, not the value: a count explicitly set to 0 still reports
        // true.
        return (this.bitField & 1) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasTarget() {
        return (this.bitField & 4) != 0;
    }
}
