/*
 * A WebView subclass that changes two behaviours. It passes window visibility changes on only when
 * the new visibility is not GONE, and then always as VISIBLE. It also catches anything thrown
 * while setting the over-scroll mode, which View can also do during construction.
 */
package plant.master.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PrivacyWebView extends WebView {
    /**
     * The two-argument constructor is the one layout inflation uses.
     */
    public PrivacyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Any visibility other than GONE is reported as VISIBLE; GONE is not forwarded.
    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // Value 8 is View.GONE and 0 is View.VISIBLE, so an INVISIBLE window is also reported as
        // visible.
        if (visibility != 8) {
            visibility = 0;
            super.onWindowVisibilityChanged(visibility);
        }
    }

    // Errors from a missing or broken WebView provider are swallowed.
    @Override
    public void setOverScrollMode(int overScrollMode) {
        try {
            super.setOverScrollMode(overScrollMode);
        } catch (Throwable e) {
            String stackTraceString = Log.getStackTraceString(e);
            if (!TextUtils.isEmpty(stackTraceString)
                    && !stackTraceString.contains("android.content.pm.PackageManager$NameNotFoundException")
                    && !stackTraceString.contains("java.lang.RuntimeException: Cannot load WebView")) {
                stackTraceString.contains("android.webkit.WebViewFactory$MissingWebViewPackageException");
            }
        }
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // Passes the client straight to WebView without changes.
        super.setWebViewClient(client);
    }
}
