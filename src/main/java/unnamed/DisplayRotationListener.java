/*
 * Watches display changes and, when the changed display is the one the preview view is currently
 * shown on, calls the view's Ϳ method. Display additions and removals are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.camera.view.PreviewView;

public final class DisplayRotationListener implements DisplayManager.DisplayListener {
    public final PreviewView previewView;

    public DisplayRotationListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        PreviewView view = this.previewView;
        Display attachedDisplay = view.getDisplay();
        // A view that is not attached has no display, so changes are ignored until it is attached.
        if (attachedDisplay != null && attachedDisplay.getDisplayId() == displayId) {
            view.Ϳ();
        }

    }
}
