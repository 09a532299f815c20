/*
 * Defines two boolean measurement flags when the class loads. Both are created with value true
 * from one PurchaseManager, which is built on the Uri that MeasurementUris.buildUri returns for
 * com.google.android.gms.measurement.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags implements FlagProvider {
    public static final Flag sfmcClientFlag;
    public static final Flag sfmcServiceFlag;

    static {
        Uri uri = MeasurementUris.buildUri("com.google.android.gms.measurement");
        PurchaseManager builder = new PurchaseManager(uri, "", "", true, true);
        sfmcClientFlag = builder.putBoolean("measurement.sfmc.client", true);
        sfmcServiceFlag = builder.putBoolean("measurement.sfmc.service", true);
    }
}
