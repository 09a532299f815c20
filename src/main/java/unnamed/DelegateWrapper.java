/*
 * Wraps a Delegate as a serializable function, passing 4 to its AbstractFunction base.
 */
package unnamed;

public final class DelegateWrapper extends AbstractFunction implements SerializableFunction {
    public final Delegate delegate;

    public DelegateWrapper(Delegate delegate) {
        super(4);
        this.delegate = delegate;
    }
}
