/*
 * A PooledHolder subclass; all its instances share one static BoundedPool built with the argument
 * 10.
 */
package unnamed;

public final class ItemViewHolder2 extends PooledHolder {
    public static final BoundedPool sharedPool = new BoundedPool(10);

    public ItemViewHolder2(FontCallbackHolder fontCallbackHolder) {
        super(fontCallbackHolder);
    }
}
