/*
 * Combines several message info factories and hands each class to the first one, in array order,
 * that reports support for it, so earlier factories take precedence over later ones.
 */
package unnamed;

public final class MessageFactoryChain implements MessageInfoFactory {
    public MessageInfoFactory[] factories;

    @Override
    public final MessageSchemaInfo createFactory(Class cls) {
        for (MessageInfoFactory messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(cls)) {
                return messageInfoFactory.createFactory(cls);
            }
        }
        // Reached only when no factory supports the class.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override
    public final boolean isSupported(Class cls) {
        for (MessageInfoFactory messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
