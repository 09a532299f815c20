/*
 * LayerDrawable that prints and ignores exceptions from tint changes. A static factory wraps a
 * resource drawable in a CachedDrawable tinted with one colour in SRC_IN mode. getLayer returns
 * the CachedDrawable behind the background, progress or secondary progress layer.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class TintableLayerDrawable extends LayerDrawable {
    public static CachedDrawable createTinted(int resId, int tintColor, Context ctx) {
        Drawable baseDrawable = DrawableUtils.getDrawable(ctx, resId);
        CachedDrawable tintedDrawable = new CachedDrawable();
        tintedDrawable.alpha = 255;
        tintedDrawable.tintMode = PorterDuff.Mode.SRC_IN;
        tintedDrawable.callback = new DrawableCallback(tintedDrawable, 1);
        tintedDrawable.cachedIndex = -1;
        tintedDrawable.wrappedDrawable = baseDrawable;
        // Mutated before the tint is set, following the Drawable rule that state changes go on a
        // mutated instance.
        tintedDrawable.mutate();
        tintedDrawable.setTint(tintColor);
        return tintedDrawable;
    }

    public TintableLayerDrawable(Drawable[] layers) {
        super(layers);
    }

    @Override
    public final void setTintList(ColorStateList tint) {
        try {
            super.setTintList(tint);
        } catch (Exception e) {
            // A failed tint change is printed and then ignored instead of being thrown to the
            // caller.
            e.printStackTrace();
        }
    }

    public final CachedDrawable getLayer(int layerId) {
        Drawable layerDrawable = findDrawableByLayerId(layerId);
        if (layerId == android.R.id.background) {
            return (CachedDrawable) layerDrawable;
        } else if (layerId == android.R.id.progress || layerId == android.R.id.secondaryProgress) {
            // Progress layers must be TintableClipDrawable wrappers, and the CachedDrawable inside
            // them is returned. Any other id throws.
            return ((TintableClipDrawable) layerDrawable).wrappedDrawable;
        } else {
            throw new RuntimeException();
        }
    }
}
