/*
 * Message type whose dynamicMethod maps a method number to a new instance, a builder, message
 * info, the shared default instance or a parser. The default instance is created and registered
 * with GeneratedMessageBase when the class loads, so dynamicMethod can use it.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase {
    private static final ProtoMessage defaultInstance;
    private static volatile MessageParser parser;
    private int bitField0;
    private String firstValue = "";
    private String secondValue = "";

    @Override
    public final Object dynamicMethod(int method) {
        // Method numbers are 1-based; switchMap[method - 1] picks the case, and any mapped value
        // outside 1 to 7 throws UnsupportedOperationException.
        switch (DynamicMethodMap.switchMap[method - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new Builder(defaultInstance);
            case 3:
                Object[] objectInfoFields = {"", "", ""};
                return new MessageInfo(defaultInstance, "", objectInfoFields);
            case 4:
                return defaultInstance;
            case 5:
                MessageParser parser2 = parser;
                // Double-checked locking on the class object; the volatile field lets other
                // threads see the parser once it is stored, so only one LazyParser is kept.
                if (parser2 == null) {
                    synchronized (ProtoMessage.class) {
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

    static {
        ProtoMessage defaultInstance2 = new ProtoMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, defaultInstance2);
    }

    public final String getFirstValue() {
        return this.firstValue;
    }

    public final String getSecondValue() {
        return this.secondValue;
    }
}
