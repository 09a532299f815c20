/*
 * Holder pairing a Context with a primary and a secondary Dispatcher. It only stores the three
 * final references and adds no behavior.
 */
package unnamed;

import android.content.Context;

public final class DispatcherPair {
    public final Context context;
    public final Dispatcher primaryDispatcher;
    public final Dispatcher secondaryDispatcher;

    public DispatcherPair(Context context, Dispatcher primaryRequestDispatcher, Dispatcher secondaryRequestDispatcher) {
        this.context = context;
        this.primaryDispatcher = primaryRequestDispatcher;
        this.secondaryDispatcher = secondaryRequestDispatcher;
    }
}
