/*
 * Abstract list base marked RandomAccess that passes false to the ImmutableListBase constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomAccessList extends ImmutableListBase implements RandomAccess {
    protected ImmutableRandomAccessList() {
        super(false);
    }
}
