/*
 * Holds the seven views of one inflated camera screen as final fields, filled once by the
 * constructor, and returns the top RelativeLayout through getRoot so the screen can show it
 * without looking views up by id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_camera (CameraActivity): the preview and its focus indicator, the title
 * bar, and the buttons: first cancel, second album, third capture (CameraClickListener 1, 2, 0).
 */
public final class ActivityCameraBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView thirdButton;
    public final View overlayView;
    public final ImageView firstButton;
    public final ImageView secondButton;
    public final LinearLayout topView;
    public final PreviewView previewView;

    /**
     * Parameter and field names differ, so the order matters: captureButton goes to thirdButton,
     * focusIndicator to overlayView, cancelButton to firstButton, albumButton to secondButton,
     * titleLayout to topView and viewFinder to previewView.
     */
    public ActivityCameraBinding(RelativeLayout rootView, ImageView captureButton, View focusIndicator, ImageView cancelButton, ImageView albumButton, LinearLayout titleLayout, PreviewView viewFinder) {
        this.rootView = rootView;
        this.thirdButton = captureButton;
        this.overlayView = focusIndicator;
        this.firstButton = cancelButton;
        this.secondButton = albumButton;
        this.topView = titleLayout;
        this.previewView = viewFinder;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
