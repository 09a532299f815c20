/*
 * Closes the fragment with dismissAllowingStateLoss, so a tap that arrives after the host has
 * saved its state still dismisses it instead of throwing.
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.detail.ImageFragment;

/**
 * A tap anywhere on ImageFragment's full-size photo closes it.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final ImageFragment fragment;
    public final int kind;

    public ImageClickListener(ImageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismissAllowingStateLoss();
    }
}
