/*
 * Clips a tintable drawable horizontally from its left edge according to level, and forwards tint
 * changes to it. Tinting therefore affects the drawable being clipped rather than the clip
 * wrapper.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TintableClipDrawable extends ClipDrawable implements TintAware {

  @NonNull public final TintDrawable wrappedDrawable;
  @NonNull public final WrappedDrawableState constantState = new WrappedDrawableState(this, 2);

  public TintableClipDrawable(@NonNull TintDrawable wrappedDrawable) {
    // LEFT gravity with HORIZONTAL orientation shows width in proportion to level; for example,
    // level 5000 of 10000 reveals the left half.
    super(wrappedDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);

    this.wrappedDrawable = wrappedDrawable;
  }

  @NonNull
  @Override
  public ConstantState getConstantState() {
    return constantState;
  }

  @Override
  @NonNull
  public Drawable getDrawable() {
    return wrappedDrawable;
  }

  /**
   * Routes tint to the wrapped drawable, using the base ClipDrawable only when no wrapped drawable
   * is present. setTintList and setTintMode follow the same rule.
   */
  @Override
  public void setTint(int tintColor) {
    @Nullable TintAware delegate = wrappedDrawable;
    if (delegate != null) {
      delegate.setTint(tintColor);
    } else {
      super.setTint(tintColor);
    }
  }

  @Override
  public void setTintList(ColorStateList tint) {
    @Nullable TintAware delegate = wrappedDrawable;
    if (delegate != null) {
      delegate.setTintList(tint);
    } else {
      super.setTintList(tint);
    }
  }

  @Override
  public void setTintMode(PorterDuff.Mode tintMode) {
    @Nullable TintAware delegate = wrappedDrawable;
    if (delegate != null) {
      delegate.setTintMode(tintMode);
    } else {
      super.setTintMode(tintMode);
    }
  }
}
