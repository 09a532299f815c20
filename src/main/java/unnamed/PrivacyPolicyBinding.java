/*
 * View binding for a screen with a MaterialToolbar and a PrivacyWebView inside a root
 * ConstraintLayout, each stored once in a final field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import plant.master.ui.view.PrivacyWebView;

public final class PrivacyPolicyBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialToolbar toolbar;
    public final PrivacyWebView webView;

    /**
     * Arguments are stored as given, without null checks.
     */
    public PrivacyPolicyBinding(ConstraintLayout constraintLayout, MaterialToolbar materialToolbar, PrivacyWebView privacyWebView) {
        this.rootLayout = constraintLayout;
        this.toolbar = materialToolbar;
        this.webView = privacyWebView;
    }

    /**
     * Returns the root ConstraintLayout given first to the constructor.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
