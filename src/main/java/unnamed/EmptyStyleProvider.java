/*
 * ContinuationDispatch variant whose getStyle always returns null, giving no style.
 */
package unnamed;

public final class EmptyStyleProvider extends ContinuationDispatch {
    @Override // unnamed.ContinuationDispatch
    public final Style getStyle() {
        return null;
    }
}
