/*
 * SeekBar that applies a theme at construction and hands its thumb drawable and tick marks to a
 * SeekBarThumbHelper loaded from the XML attributes with the seekBarStyle default. It keeps the
 * helper's thumb in step with view state and draws ticks after the standard bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.bumptech.glide.R;

public final class SeekBarCompat extends SeekBar {
    public final SeekBarThumbHelper seekBarHelper;

    public SeekBarCompat(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);

        ThemeHelper.applyTheme(this, getContext());
        this.seekBarHelper = new SeekBarThumbHelper(this);
        this.seekBarHelper.loadFromAttributes(attrs, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarThumbHelper helper = this.seekBarHelper;
        View view = helper.seekBar;
        Drawable drawable = helper.thumb;
        // setState returns true only when the drawable's appearance changes, so the view is
        // invalidated only then.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.seekBarHelper.thumb;
        if (drawable != null) {
            // Lets the thumb skip state-change animations when the view jumps straight to its
            // current state.
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        // Ticks are drawn after super, so they appear on top of the standard bar.
        super.onDraw(canvas);
        this.seekBarHelper.drawTicks(canvas);
    }
}
