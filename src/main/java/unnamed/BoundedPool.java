package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * The network check made before a care plan is requested from the server (a plan already at hand
 * opens without it): connected or not, and the message shown when not.
 */
public final class BoundedPool {
    private BoundedPool() {
    }

    public static boolean isAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static void showUnavailable(Context context) {
        Toast.makeText(context, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
    }

    public static boolean hasPermission(Context context) {
        return isAvailable(context);
    }

    public static void requestPermission(Context context) {
        showUnavailable(context);
    }
}
