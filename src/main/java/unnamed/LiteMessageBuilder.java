/*
 * Concrete builder that passes its message straight to the MessageBuilderBase constructor.
 */
package unnamed;

public final class LiteMessageBuilder extends MessageBuilderBase {
    public LiteMessageBuilder(final GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
