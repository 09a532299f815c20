/*
 * Holds an optional cancellation cause. The static initializer creates two distinct markers that
 * carry no cause, unless Platform.isUnsupported is set, in which case both stay null and callers
 * have to handle null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationToken {
    public static CancellationToken CANCELLED_SECONDARY;
    public static CancellationToken CANCELLED_PRIMARY;
    public final Throwable cancellation;

    static {
        if(Platform.isUnsupported) {
            CANCELLED_SECONDARY = null;
            CANCELLED_PRIMARY = null;
        } else {
            CANCELLED_SECONDARY = new CancellationToken(null);
            CANCELLED_PRIMARY = new CancellationToken(null);
        }
    }

    public CancellationToken(CancellationException cancellation){
        this.cancellation = cancellation;
    }
}
