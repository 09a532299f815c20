/*
 * Handles the credit prompt's buttons: every kind closes the prompt, and kind 0 first launches
 * billing from the tapped view's context, passing "credit".
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.chat.CreditFragment;

/**
 * CreditFragment's buttons. Kind 0 ("get credits") opens the paywall; kind 1 closes the prompt.
 */
public final class CreditClickListener implements View.OnClickListener {
    public final CreditFragment fragment;
    public final int kind;

    public CreditClickListener(CreditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            BillingLauncher.start(view.getContext(), "credit");
        }
        // Any kind other than 0 only dismisses; allowing state loss lets the dismissal go through
        // even after the fragment's state was saved.
        fragment.dismissAllowingStateLoss();
    }
}
