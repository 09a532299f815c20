/*
 * Holds typed references to every view of the identify camera screen, so the activity can wire
 * listeners and toggle visibility without its own id lookups. inflate creates the layout with no
 * parent and hands it to bind. bind resolves each id in one pass, casts the results in a fixed
 * order and passes them to the constructor. All fields are final and set once, so a binding always
 * reflects the view tree it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.album.ScanView;

/**
 * View binding of R.layout.activity_identify, the camera screen of IdentifyActivity: live preview
 * and still image with the scan animation, top bar (back, title, quota, paywall icon), single or
 * multi mode with up to three thumbnails, gallery and shutter buttons, the tips bar.
 */
public final class IdentifyBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout rootLayout;
    public final View statusBarTop;
    public final ImageView backButton;
    public final TextView titleText;
    public final TextView quotaText;
    public final ImageView modeIconButton;
    public final PreviewView previewView;
    public final ImageView previewImage;
    public final ScanView scanView;
    public final View overlayView;
    public final LinearLayout thumbnailRow;
    public final ImageView thumbnail1;
    public final ImageView thumbnail2;
    public final ImageView thumbnail3;
    public final ImageView removeButton1;
    public final ImageView removeButton2;
    public final ImageView removeButton3;
    public final TextView confirmButton;
    public final LinearLayout hintView;
    public final TextView singleModeButton;
    public final TextView multiModeButton;
    public final ImageView galleryButton;
    public final ImageView shutterButton;
    public final LinearLayout bottomBar;

    /**
     * Stores the views as given with no checks; bind is the path that verifies each one exists and
     * has the expected type.
     */
    public IdentifyBinding(FrameLayout rootView, LinearLayout rootLayout, View statusBarTop, ImageView backButton, TextView titleText, TextView quotaText, ImageView modeIconButton, PreviewView previewView, ImageView previewImage, ScanView scanView, View overlayView, LinearLayout thumbnailRow, ImageView thumbnail1, ImageView thumbnail2, ImageView thumbnail3, ImageView removeButton1, ImageView removeButton2, ImageView removeButton3, TextView confirmButton, LinearLayout hintView, TextView singleModeButton, TextView multiModeButton, ImageView galleryButton, ImageView shutterButton, LinearLayout bottomBar) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.statusBarTop = statusBarTop;
        this.backButton = backButton;
        this.titleText = titleText;
        this.quotaText = quotaText;
        this.modeIconButton = modeIconButton;
        this.previewView = previewView;
        this.previewImage = previewImage;
        this.scanView = scanView;
        this.overlayView = overlayView;
        this.thumbnailRow = thumbnailRow;
        this.thumbnail1 = thumbnail1;
        this.thumbnail2 = thumbnail2;
        this.thumbnail3 = thumbnail3;
        this.removeButton1 = removeButton1;
        this.removeButton2 = removeButton2;
        this.removeButton3 = removeButton3;
        this.confirmButton = confirmButton;
        this.hintView = hintView;
        this.singleModeButton = singleModeButton;
        this.multiModeButton = multiModeButton;
        this.galleryButton = galleryButton;
        this.shutterButton = shutterButton;
        this.bottomBar = bottomBar;
    }

    @Override
    public View getRoot() {
        // This is the FrameLayout passed to bind, the outermost view of the tree, not the inner
        // rootLayout field.
        return rootView;
    }

    public static IdentifyBinding inflate(LayoutInflater inflater) {
        // Passing null as the parent with attachToRoot false leaves the tree detached, so the
        // caller decides where to attach the returned root.
        return bind(inflater.inflate(R.layout.activity_identify, null, false));
    }

    /** Finds every view by id; the first one missing aborts with its resource name. */
    public static IdentifyBinding bind(View root) {
        // Position in this array is the contract with the constructor call below: index 0 feeds
        // rootLayout, index 8 feeds scanView and index 23 feeds bottomBar. Adding a view means
        // adding its id, field, parameter and cast at matching positions.
        int[] ids = {R.id.rootLayout, R.id.statusBarTop, R.id.backButton, R.id.titleText, R.id.quotaText, R.id.modeIconButton, R.id.previewView, R.id.previewImage, R.id.scanView, R.id.overlayView, R.id.thumbnailRow, R.id.thumbnail1, R.id.thumbnail2, R.id.thumbnail3, R.id.removeButton1, R.id.removeButton2, R.id.removeButton3, R.id.confirmButton, R.id.hintView, R.id.singleModeButton, R.id.multiModeButton, R.id.galleryButton, R.id.shutterButton, R.id.bottomBar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The loop stops at the first null, so ids after a missing one are never searched.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // For example, if thumbnail2 were absent, the message would carry the resource
                // name of R.id.thumbnail2, even when later ids are missing too.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The casts assume the layout declares these exact types: root must be a FrameLayout and
        // views[8] a ScanView, or a ClassCastException escapes instead of the missing-view
        // message. statusBarTop and overlayView are taken as plain View, so any type passes.
        return new IdentifyBinding((FrameLayout) root, (LinearLayout) views[0], (View) views[1], (ImageView) views[2], (TextView) views[3], (TextView) views[4], (ImageView) views[5], (PreviewView) views[6], (ImageView) views[7], (ScanView) views[8], (View) views[9], (LinearLayout) views[10], (ImageView) views[11], (ImageView) views[12], (ImageView) views[13], (ImageView) views[14], (ImageView) views[15], (ImageView) views[16], (TextView) views[17], (LinearLayout) views[18], (TextView) views[19], (TextView) views[20], (ImageView) views[21], (ImageView) views[22], (LinearLayout) views[23]);
    }
}
