/*
 * Every gallery request from PictureSelector is handed to Glide and bound to the lifecycle of the
 * context it was given. Album covers and grid cells are centre-cropped, the sized load is capped
 * by override, and pause and resume act on that context's request manager.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image loader PictureSelector draws its gallery with: Glide.
 */
public final class ImageEngines implements ImageEngine {
    /**
     * One shared instance serves every caller, since the engine keeps no state; the private
     * constructor stops others from being made.
     */
    public static final ImageEngines DEFAULT = new ImageEngines();

    private ImageEngines() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        // override makes Glide decode the image to at most maxWidth by maxHeight pixels rather
        // than at its full size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Holds back that context's in-flight and queued loads until resumeRequests is called on
        // the same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
