/*
 * Final wrapper that only forwards a Context to the ContextComponent constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextBase extends ContextComponent {
    public ContextBase(Context context) {
        super(context);
    }
}
