/*
 * Abstract broadcast receiver base with a static sparse-array registry of receivers and a shared
 * request-code counter starting at 1.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class KeyedBroadcastReceiver extends BroadcastReceiver {

    public static final SparseArray receivers = new SparseArray<>();

    public static int nextRequestCode = 1;
}
