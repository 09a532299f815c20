/*
 * Network restriction modes. The static block pairs the first five, in order, with the codes 0 to
 * 4, and UNRECOGNIZED with -1.
 */
package unnamed;

import android.util.SparseArray;

public enum NetworkRestriction {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    UNRECOGNIZED,
    ;

    static {
        // value-to-constant table; built but not kept
        SparseArray<NetworkRestriction> byValue = new SparseArray<>();
        byValue.put(0, DEFAULT);
        byValue.put(1, UNMETERED_ONLY);
        byValue.put(2, UNMETERED_OR_DAILY);
        byValue.put(3, FAST_IF_RADIO_AWAKE);
        byValue.put(4, NEVER);
        byValue.put(-1, UNRECOGNIZED);
    }
}
