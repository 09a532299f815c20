/*
 * Holds typed references to the views of one mosaic item layout. The layout has a single-image
 * frame with its count text, and a LinearLayout of left, top-right and bottom-right images with an
 * overlay view and a more-count text. bind looks up each child by resource id under the given root
 * and builds the binding only when every lookup succeeds. The root view itself is stored as both
 * root and rootFrame, and getRoot returns it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import plant.identifier.identify.flower.diagnosis.R;

public final class MosaicItemBinding implements ViewBinding {
    public final ImageView ivMosaicBottomRight;
    public final ImageView ivMosaicLeft;
    public final ImageView ivMosaicTopRight;
    public final ImageView ivSingleImage;
    public final LinearLayout mosaicLayout;
    public final View mosaicOverlay;
    public final FrameLayout root;
    public final FrameLayout rootFrame;
    public final FrameLayout singleImageLayout;
    public final TextView tvMoreCount;
    public final TextView tvSingleImageCount;

    /**
     * Stores each view as given; bind passes the same frame for both rootParam and rootFrameParam.
     */
    public MosaicItemBinding(FrameLayout rootParam, ImageView ivMosaicBottomRight, ImageView ivMosaicLeft, ImageView ivMosaicTopRight, ImageView ivSingleImage, FrameLayout rootFrameParam, LinearLayout mosaicLayout, View mosaicOverlay, FrameLayout singleImageLayout, TextView tvMoreCount, TextView tvSingleImageCount) {
        this.root = rootParam;
        this.ivMosaicBottomRight = ivMosaicBottomRight;
        this.ivMosaicLeft = ivMosaicLeft;
        this.ivMosaicTopRight = ivMosaicTopRight;
        this.ivSingleImage = ivSingleImage;
        this.rootFrame = rootFrameParam;
        this.mosaicLayout = mosaicLayout;
        this.mosaicOverlay = mosaicOverlay;
        this.singleImageLayout = singleImageLayout;
        this.tvMoreCount = tvMoreCount;
        this.tvSingleImageCount = tvSingleImageCount;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public static MosaicItemBinding bind(View rootView) {
        // id always holds the id of the current lookup, so when a lookup returns null the throw at
        // the end names that exact view.
        int id = R.id.ivMosaicBottomRight;
        ImageView ivMosaicBottomRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivMosaicBottomRight != null) {
            id = R.id.ivMosaicLeft;
            ImageView ivMosaicLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMosaicLeft != null) {
                id = R.id.ivMosaicTopRight;
                ImageView ivMosaicTopRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivMosaicTopRight != null) {
                    id = R.id.ivSingleImage;
                    ImageView ivSingleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivSingleImage != null) {
                        // The root is cast rather than looked up. A root that is not a FrameLayout
                        // throws ClassCastException here, before the remaining lookups run.
                        FrameLayout rootFrame = (FrameLayout) rootView;
                        id = R.id.mosaicLayout;
                        LinearLayout mosaicLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (mosaicLayout != null) {
                            id = R.id.mosaicOverlay;
                            // The overlay is kept as a plain View with no cast, so any view type
                            // with that id is accepted.
                            View mosaicOverlay = ViewBindings.findChildViewById(rootView, id);
                            if (mosaicOverlay != null) {
                                id = R.id.singleImageLayout;
                                FrameLayout singleImageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (singleImageLayout != null) {
                                    id = R.id.tvMoreCount;
                                    TextView tvMoreCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvMoreCount != null) {
                                        id = R.id.tvSingleImageCount;
                                        TextView tvSingleImageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvSingleImageCount != null) {
                                            // rootFrame is passed twice because the root and
                                            // rootFrame fields refer to the same view.
                                            return new MosaicItemBinding(rootFrame, ivMosaicBottomRight, ivMosaicLeft, ivMosaicTopRight, ivSingleImage, rootFrame, mosaicLayout, mosaicOverlay, singleImageLayout, tvMoreCount, tvSingleImageCount);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the pending id into its
        // full resource name, such as the name of R.id.tvMoreCount when that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
