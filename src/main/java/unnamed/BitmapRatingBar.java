/*
 * Rating bar that, once its helper holds a bitmap, sets its measured width from that bitmap
 * repeated once per star, while keeping the height that the superclass measured.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.bumptech.glide.R;

public final class BitmapRatingBar extends RatingBar {
  public final ProgressBarHelper helper;

  public BitmapRatingBar(Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.ratingBarStyle);
    // The theme is applied before the helper reads the attributes, and the helper reads them
    // before any measuring happens.
    ThemeHelper.apply(this, getContext());
    helper = new ProgressBarHelper(this);
    helper.init(attrs, R.attr.ratingBarStyle);
  }

  @Override
  public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    Bitmap bitmap = (Bitmap) helper.bitmap;
    if (bitmap != null) {
      // For example, a 24-pixel-wide bitmap and 5 stars request 120 pixels, and
      // resolveSizeAndState then fits that request to the width spec.
      setMeasuredDimension(
          View.resolveSizeAndState(
              bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0 /* childMeasuredState */),
          getMeasuredHeight());
    }
  }
}
