/*
 * Routes a request result to one of two static methods on DeviceAuthDialog, chosen by the index
 * fixed at construction, and passes along the dialog it was built with.
 */
package unnamed;

import com.facebook.login.DeviceAuthDialog;

public final class DeviceAuthCallback implements RequestListener {
    public final int index;
    public final DeviceAuthDialog dialog;

    public DeviceAuthCallback(DeviceAuthDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onRequest(RequestResult result) {
        // Index 0 picks the first method; every other value, negative ones included, falls to the
        // second.
        switch (this.index) {
            case 0:
                DeviceAuthDialog.֏(this.dialog, result);
                return;
            default:
                DeviceAuthDialog.Ԯ(this.dialog, result);
                return;
        }
    }
}
