/*
 * Declares two boolean measurement flags, both defaulting to false, created when the class is
 * initialized through one PurchaseManager built for the com.google.android.gms.measurement
 * package.
 */
package unnamed;

import android.net.Uri;

public final class GbraidFlags implements FlagsHolder {
    public static final BooleanFlag GBRAID_CAMPAIGN_DEV;
    public static final BooleanFlag GBRAID_CAMPAIGN_SERVICE;

    static {
        Uri uri = MeasurementUris.fromPackage("com.google.android.gms.measurement");
        // Both flags and the long entry below are registered on this single manager instance.
        PurchaseManager manager = new PurchaseManager(uri, "", "", true, true);
        GBRAID_CAMPAIGN_DEV = manager.putBoolean("measurement.gbraid_campaign.gbraid.client.dev", false);
        GBRAID_CAMPAIGN_SERVICE = manager.putBoolean("measurement.gbraid_campaign.gbraid.service", false);
        manager.putLong("measurement.id.gbraid_campaign.service", 0L);
    }
}
