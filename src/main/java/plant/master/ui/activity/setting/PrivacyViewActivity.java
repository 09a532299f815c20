/*
 * Shows a remote web page in a WebView under a toolbar whose back button is wired to a dispatcher.
 * initViews configures the WebView's settings, installs a client and only then loads the page, and
 * onDestroy destroys the WebView when the activity goes away.
 */
package plant.master.ui.activity.setting;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.WebSettings;

import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import unnamed.BaseBindingActivity;
import unnamed.ActionDispatcher;
import unnamed.ClickDispatcher3;

import unnamed.LoadInPlaceWebViewClient;
import unnamed.PrivacyPolicyBinding;
import unnamed.PrivacyViewBindingInflater;
import unnamed.ResultFunction;

public final class PrivacyViewActivity extends BaseBindingActivity<PrivacyPolicyBinding> {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so getBinding must still return the binding at this point;
        // destroying the WebView releases its resources once the screen is gone.
        getBinding().webView.destroy();
    }

    @Override
    public final ResultFunction getBindingInflater() {
        return PrivacyViewBindingInflater.INSTANCE;
    }

    @Override
    public final void initViews() {
        UltimateBarXKt.statusBar(this, new ActionDispatcher(this, 22));

        getBinding().toolbar.setNavigationOnClickListener(new ClickDispatcher3(this, 17));

        WebSettings webSettings = getBinding().webView.getSettings();
        // Throws NullPointerException if getSettings returned null, so the setting calls below
        // never run on a null object.
        Intrinsics.checkNotNullExpressionValue(webSettings, "getSettings(...)");
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(0);
        // Built-in zoom stays on, so pinch zoom works, while the on-screen zoom buttons are
        // hidden.
        webSettings.setDisplayZoomControls(false);
        // Wide viewport together with overview mode makes the page start zoomed out to fit the
        // screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        getBinding().webView.setDrawingCacheEnabled(false);
        getBinding().webView.setWillNotCacheDrawing(false);
        getBinding().webView.setFocusable(true);

        // Set before loadUrl, so the very first navigation already goes through this client.
        getBinding().webView.setWebViewClient(new LoadInPlaceWebViewClient());
        getBinding().webView.loadUrl("https://privacy.example/PlantMasterPrivacy.html");
    }
}
