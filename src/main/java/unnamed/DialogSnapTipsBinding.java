package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.dialog_snap_tips (SnapTipsDialogFragment): the root and the "got it"
 * button, the only views the dialog keeps.
 */
public final class DialogSnapTipsBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final FrameLayout gotButton;

    public DialogSnapTipsBinding(FrameLayout rootLayout, FrameLayout gotButton) {
        this.rootLayout = rootLayout;
        this.gotButton = gotButton;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
