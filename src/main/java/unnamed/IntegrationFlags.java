/*
 * Declares one boolean measurement flag, defaulting to false, read through a PurchaseManager built
 * for the com.google.android.gms.measurement package when the class is initialized.
 */
package unnamed;

import android.net.Uri;

public final class IntegrationFlags implements FlagsHolder2 {
    public static final BooleanFlag DISABLE_INSTANCE_ID;

    static {
        Uri uri = MeasurementUris.fromPackage("com.google.android.gms.measurement");
        DISABLE_INSTANCE_ID = new PurchaseManager(uri, "", "", true, true).putBoolean("measurement.integration.disable_firebase_instance_id", false);
    }
}
