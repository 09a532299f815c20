/*
 * Service connection that turns a bound billing service's binder into the in-app billing interface
 * through reflection and publishes the result in shared billing state.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingServiceConnection implements ServiceConnection {
    public BillingServiceConnection() {
    }

    /**
     * Disconnection only checks the name; the stored billing service is left as it is.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(service, "service");
        AtomicBoolean atomicBoolean = BillingState.initialized;
        Context context = AppContext.getContext();
        ReflectionHelper reflectionHelper = ReflectionHelper.INSTANCE;
        // If the crash guard has disabled the reflection helper, the call is skipped and null is
        // stored.
        boolean disabled = CrashGuard.isDisabled(ReflectionHelper.class);
        Object invokeStatic = null;
        if (!disabled) {
            try {
                // Calls the static asInterface of the billing stub class with the binder as its
                // only argument; any throwable goes to the crash guard, and null is kept.
                invokeStatic = ReflectionHelper.INSTANCE.invokeStatic(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, new Object[]{service});
            } catch (Throwable e) {
                CrashGuard.handleThrowable(e, ReflectionHelper.class);
            }
        }
        // Written on every connection, so a failed or skipped lookup replaces any earlier service
        // with null.
        BillingState.billingService = invokeStatic;
    }
}
