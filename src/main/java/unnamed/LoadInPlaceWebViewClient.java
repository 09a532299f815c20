/*
 * Keeps link navigation inside the same WebView by loading each requested URL into that view
 * itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LoadInPlaceWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        view.loadUrl(url);
        // Returning true tells WebView the navigation was handled here, so it does not act on the
        // URL itself.
        return true;
    }
}
