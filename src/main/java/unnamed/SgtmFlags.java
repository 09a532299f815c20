/*
 * Builds two boolean flags, both defaulting to false, from one factory bound to the measurement
 * package's content URI in the static initializer.
 */
package unnamed;

import android.net.Uri;

public final class SgtmFlags implements FlagsProvider {
    public static final BooleanFlag PREVIEW_MODE_ENABLED;
    public static final BooleanFlag SGTM_SERVICE;

    static {
        Uri contentUri = MeasurementUris.getContentUri("com.google.android.gms.measurement");
        PurchaseManager flagFactory = new PurchaseManager(contentUri, "", "", true, true);
        PREVIEW_MODE_ENABLED = flagFactory.putBoolean("measurement.sgtm.preview_mode_enabled", false);
        SGTM_SERVICE = flagFactory.putBoolean("measurement.sgtm.service", false);
    }
}
