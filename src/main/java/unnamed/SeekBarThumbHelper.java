/*
 * Adds a tick-mark drawable and its tint to SeekBarCompat. loadFromAttributes reads the styled
 * attributes: index 0 is set as the seek bar's thumb, index 1 becomes the tick mark held in thumb,
 * and indexes 2 and 3 give its tint list and tint mode. applyTint mutates the stored drawable
 * before tinting. drawTicks then stamps it at each step across the padded width, so it must run
 * after loading.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.bumptech.glide.R;

public final class SeekBarThumbHelper extends FacebookEvents {
    public final SeekBarCompat seekBar;
    public Drawable thumb;
    public ColorStateList thumbTint = null;
    public PorterDuff.Mode thumbTintMode = null;
    public boolean hasThumbTint = false;
    public boolean hasThumbTintMode = false;

    public SeekBarThumbHelper(SeekBarCompat seekBarCompat) {
        super(seekBarCompat);
        this.seekBar = seekBarCompat;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        super.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
        SeekBarCompat seekBarCompat = this.seekBar;
        Context context = seekBarCompat.getContext();
        int[] iArr = StyleableAttrs.seekBar;
        Module styledAttributes = Module.obtainStyledAttributes(context, attributeSet, iArr, R.attr.seekBarStyle);
        ViewTags.applyAttributes(seekBarCompat, seekBarCompat.getContext(), iArr, attributeSet, (TypedArray) styledAttributes.array, R.attr.seekBarStyle);
        Drawable drawable = styledAttributes.getDrawable(0);
        if (drawable != null) {
            seekBarCompat.setThumb(drawable);
        }
        Drawable drawableOrNull = styledAttributes.getDrawableOrNull(1);
        Drawable drawable2 = this.thumb;
        if (drawable2 != null) {
            // Detaching the old drawable's callback stops it from invalidating the seek bar after
            // it is replaced.
            drawable2.setCallback(null);
        }
        this.thumb = drawableOrNull;
        if (drawableOrNull != null) {
            drawableOrNull.setCallback(seekBarCompat);
            // Layout direction and drawable state are copied from the seek bar so the new drawable
            // renders for RTL and for pressed or focused states.
            DrawableUtil.setLayoutDirection(drawableOrNull, seekBarCompat.getLayoutDirection());
            if (drawableOrNull.isStateful()) {
                drawableOrNull.setState(seekBarCompat.getDrawableState());
            }
            // At this point no tint attribute has been read, so this call only applies tint flags
            // left from an earlier load.
            applyTint();
        }
        seekBarCompat.invalidate();
        TypedArray typedArray = (TypedArray) styledAttributes.array;
        if (typedArray.hasValue(3)) {
            // A raw value of -1 or an unknown value leaves the existing mode to the parser as the
            // fallback.
            this.thumbTintMode = TintModes.parseTintMode(typedArray.getInt(3, -1), this.thumbTintMode);
            this.hasThumbTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.thumbTint = styledAttributes.getColorStateList(2);
            this.hasThumbTint = true;
        }
        // The typed array is recycled before the final applyTint, which reads only the fields
        // copied out above.
        styledAttributes.recycle();
        applyTint();
    }

    public final void applyTint() {
        Drawable drawable = this.thumb;
        if (drawable != null) {
            if (this.hasThumbTint || this.hasThumbTintMode) {
                // mutate keeps tint changes from spreading to other users of the same drawable's
                // shared state.
                Drawable mutate = drawable.mutate();
                this.thumb = mutate;
                if (this.hasThumbTint) {
                    TintHelper.setTintList(mutate, this.thumbTint);
                }
                if (this.hasThumbTintMode) {
                    TintHelper.setTintMode(this.thumb, this.thumbTintMode);
                }
                if (this.thumb.isStateful()) {
                    this.thumb.setState(this.seekBar.getDrawableState());
                }
            }
        }
    }

    public final void drawTicks(Canvas canvas) {
        if (this.thumb != null) {
            SeekBarCompat seekBarCompat = this.seekBar;
            int max = seekBarCompat.getMax();
            // With max 0 or 1 no ticks are drawn; max 1 would give only the two end points.
            if (max > 1) {
                int intrinsicWidth = this.thumb.getIntrinsicWidth();
                int intrinsicHeight = this.thumb.getIntrinsicHeight();
                if (intrinsicWidth >= 0) {
                    intrinsicWidth /= 2;
                } else {
                    // A negative intrinsic size, meaning none, gets a 1-pixel half-extent so the
                    // mark still has bounds.
                    intrinsicWidth = 1;
                }
                if (intrinsicHeight >= 0) {
                    intrinsicHeight /= 2;
                } else {
                    intrinsicHeight = 1;
                }
                this.thumb.setBounds(-intrinsicWidth, -intrinsicHeight, intrinsicWidth, intrinsicHeight);
                // For a width of 220, paddings of 10 and max 4, the spacing is 50. Marks are drawn
                // at x = 10, 60, 110, 160 and 210, with max + 1 marks in all.
                float width = (float) ((seekBarCompat.getWidth() - seekBarCompat.getPaddingLeft()) - seekBarCompat.getPaddingRight()) / max;
                int save = canvas.save();
                canvas.translate(seekBarCompat.getPaddingLeft(), seekBarCompat.getHeight() / 2);
                for (int i = 0; i <= max; i++) {
                    this.thumb.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                // Restoring to the saved count undoes the vertical centering and every per-tick
                // translate.
                canvas.restoreToCount(save);
            }
        }
    }
}
