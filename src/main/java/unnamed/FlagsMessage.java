/*
 * Message type with two booleans and a presence bitfield, whose default instance is registered
 * with the base class on load.
 */
package unnamed;

public final class FlagsMessage extends RecordMessageBase {
    private static final FlagsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean isPrimary;
    private boolean isSecondary;

    static {
        FlagsMessage instance = new FlagsMessage();
        DEFAULT_INSTANCE = instance;
        RecordMessageBase.registerDefaultInstance(FlagsMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The request number is shifted by one: 1 gives byte 1, 3 the schema info, 4 a new
        // message, 5 a builder and 6 the default instance; 2 and others throw
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", ""};
                return new RecordInfo(FlagsMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new FlagsMessage();
            case 4:
                return new FlagsBuilder(FlagsMessage.DEFAULT_INSTANCE);
            case 5:
                return FlagsMessage.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
