/*
 * DeviceFilter whose static set, built once at class load, lists string pairs marking unsupported
 * devices.
 */
package unnamed;

import android.util.Pair;

import java.util.HashSet;
import java.util.Locale;

public class DeviceQuirks2 implements DeviceFilter {
    public static final HashSet unsupportedDevices = new HashSet();

    static {
        // Stored lower-cased with Locale.US; Pair equality compares both elements, so lookups must
        // lower-case the same way.
        unsupportedDevices.add(new Pair("sprd".toLowerCase(Locale.US), "lemp".toLowerCase(Locale.US)));
        unsupportedDevices.add(new Pair("sprd".toLowerCase(Locale.US), "DM20C".toLowerCase(Locale.US)));
    }
}
