/*
 * Message type holding four repeated lists, a boolean and a presence bitfield, with one default
 * instance registered when the class loads. dynamicMethod answers the base class's numbered
 * requests by mapping them through SubscriptionListSwitchMap.METHOD_CASES to a new message, a
 * builder, schema info, the default instance, a lazily built parser or a byte. The getters return
 * the stored lists directly.
 */
package unnamed;

import java.util.List;

public final class SubscriptionListMessage extends GeneratedMessageBase {
    private static final SubscriptionListMessage DEFAULT_INSTANCE;
    private boolean flagEnabled;
    private int bitField0;
    /**
     * Every new message starts with all four lists pointing to this same shared empty list, copied
     * across in the constructor.
     */
    private ProtoList firstList = ArrayProtoList.EMPTY;
    private ProtoList secondList;
    private ProtoList thirdList;
    private ProtoList fourthList;
    private static volatile MessageParser parser;

    static {
        SubscriptionListMessage instance = new SubscriptionListMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(SubscriptionListMessage.class, instance);
    }

    public SubscriptionListMessage() {
        ProtoList list = this.firstList;
        this.secondList = list;
        this.thirdList = list;
        this.fourthList = list;
    }

    public static SubscriptionListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The request number indexes METHOD_CASES at method - 1, so 0 or a number past the table
        // throws ArrayIndexOutOfBoundsException, and a mapped value outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (SubscriptionListSwitchMap.METHOD_CASES[method - 1]) {
            case 1:
                return new SubscriptionListMessage();
            case 2:
                return new SubscriptionListBuilder(SubscriptionListMessage.DEFAULT_INSTANCE);
            case 3: {
                Object[] objects = new Object[10];
                objects[0] = "";
                objects[1] = "";
                objects[2] = PrimaryEntry.class;
                objects[3] = "";
                objects[4] = SecondaryEntry.class;
                objects[5] = "";
                objects[6] = TertiaryEntry.class;
                objects[7] = "";
                objects[8] = "";
                objects[9] = PrimaryEntry.class;
                return new MessageInfo(SubscriptionListMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return SubscriptionListMessage.DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking on the class with the volatile field builds the parser
                // only once, even when several threads ask for it at the same time.
                MessageParser parser = SubscriptionListMessage.parser;
                if (parser == null) {
                    synchronized (SubscriptionListMessage.class) {
                        parser = SubscriptionListMessage.parser;
                        if (parser == null) {
                            parser = new LazyParser();
                            SubscriptionListMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Unlike the other getters, this returns its list typed as ProtoList rather than List.
     */
    public final ProtoList getThirdList() {
        return this.thirdList;
    }

    public final List getFirstList() {
        return this.firstList;
    }

    public final List getSecondList() {
        return this.secondList;
    }

    public final List getFourthList() {
        return this.fourthList;
    }

    public final boolean isFlagEnabled() {
        return this.flagEnabled;
    }

    public final boolean hasPresenceFlag() {
        return (this.bitField0 & 1) != 0;
    }
}
