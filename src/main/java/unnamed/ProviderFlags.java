/*
 * Declares measurement flags on a PurchaseManager bound to the measurement content Uri when the
 * class loads.
 */
package unnamed;

public final class ProviderFlags implements FlagsSource
{
    public static final BooleanFlag disableNpaFlag;

    static
    {
        // Only the boolean flag, defaulting to false, is kept in a field. The long flag with
        // default 0 is registered but not stored.
        final PurchaseManager putInt = new PurchaseManager(MeasurementUris.getUri("com.google.android.gms.measurement"), "", "", true, true);
        disableNpaFlag = putInt.putBoolean("measurement.disable_npa_for_dasher_and_unicorn", false);
        putInt.putLong("measurement.id.disable_npa_for_dasher_and_unicorn.client", 0L);
    }
}
