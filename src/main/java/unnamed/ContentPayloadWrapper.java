/*
 * Wraps a ContentPayload and forwards toString to it, holding no other state.
 */
package unnamed;

public final class ContentPayloadWrapper {
    public final ContentPayload delegate;

    public ContentPayloadWrapper(ContentPayload delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}
