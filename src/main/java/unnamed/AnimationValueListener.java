/*
 * Applies each frame's Float value from a ValueAnimator to holder.target: mode 0 sets alpha, and
 * any other mode sets scale X and Y together. The animator must produce Float values, or the cast
 * fails on the first update.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationValueListener implements ValueAnimator.AnimatorUpdateListener {

  public final AnimatedItem holder;

  @Override
  public void onAnimationUpdate(ValueAnimator a) {
    switch(mode) {
      case TypeId.TYPE_ID_ON_HIDE: {
      float it = (Float) a.getAnimatedValue();
      holder.target.setAlpha(it);
      break;
      }
      default: {
      float it = (Float)a.getAnimatedValue();
      // Setting both axes to the same value scales the target uniformly.
      holder.target.setScaleX(it);
      holder.target.setScaleY(it);
    }
    }
  }

  static final class TypeId {
    static final int TYPE_ID_ON_HIDE = 0;
  }

  public final int mode;

  public AnimationValueListener(final AnimatedItem item, final int mode) {
    this.mode = mode;
    this.holder = item;
  }
}
