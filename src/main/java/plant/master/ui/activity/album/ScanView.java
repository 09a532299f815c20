/*
 * Draws a scan line that sweeps across the view. The drawable is tiled into one strip that spans
 * the view's width for a vertical scan or its height for a horizontal one, and the strip is drawn
 * through a matrix. updateMatrix parks the strip just outside the starting edge. startAnimator
 * runs a float from beyond one edge to beyond the other and back without end, handing each frame
 * to a ScanAnimationListener picked by direction and start edge. A size or orientation change
 * rebuilds the strip, and stopping cancels the run and returns the strip to its parked place.
 */
package plant.master.ui.activity.album;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.ScanAnimationListener;
import unnamed.ScanAnimatorListener;
import unnamed.ThemeAttrs;

public final class ScanView extends View {

    /**
     * Source image for the strip, read from the second styleable attribute; while it is null,
     * rebuildTile does nothing and onDraw draws nothing.
     */
    public Drawable drawable;
    public final Paint paint;

    /**
     * startAnimator replaces this with a new instance on every call, and cancels the previous one
     * first only if it is running.
     */
    public ValueAnimator animator;

    /**
     * Places tileBitmap in view coordinates; updateMatrix resets it and onDraw applies it.
     */
    public final Matrix matrix = new Matrix();
    public Bitmap tileBitmap;
    /**
     * Thickness of the strip along the scan direction: its height for a vertical scan, its width
     * for a horizontal one. Animation ranges and parked offsets reach this far past each edge, so
     * the strip starts and ends fully out of view.
     */
    public float tileSize;
    public boolean vertical = true;
    /**
     * Last size from onSizeChanged; both stay 0 until the first layout, which keeps rebuildTile
     * from running before then.
     */
    public int viewHeight;
    public int viewWidth;
    public boolean startFromBottom = true;
    /**
     * updateMatrix sets this to true on every call, so each mirroring choice there always comes
     * out the same way.
     */
    public boolean flipped = true;
    /**
     * Time in milliseconds for one sweep of a vertical scan, taken from the first styleable
     * attribute, with 1000 as the default.
     */
    public long animDuration = 1000L;

    public ScanView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, DEFAULT_STYLE);

        if(attributeSet != null) {
            // Indexes 0 and 1 are positions in R.styleable.ScanView. Without attributes the
            // drawable stays null and no strip is ever built.
            TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.ScanView);
            drawable = a.getDrawable(1);
            animDuration = a.getInt(0, 1000);
            a.recycle();
        }

        // The same paint draws the copies into the strip and draws the strip on screen.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

    }

    /**
     * Picks one of four listener variants from the two flags: 0 is vertical from the bottom, 1
     * vertical from the top, 2 horizontal from the bottom, 3 horizontal from the top.
     */
    private ValueAnimator.AnimatorUpdateListener getUpdateListener() {
        if(vertical) {
            if(startFromBottom) {
                return new ScanAnimationListener(this, 0);
            }
            return new ScanAnimationListener(this, 1);
        } else {
            if(startFromBottom) {
                return new ScanAnimationListener(this, 2);
            }
            return new ScanAnimationListener(this, 3);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any running sweep, so none keeps running after the view leaves its window.
        stopAnimator();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bmp = tileBitmap;
        // Nothing is drawn until rebuildTile has produced a strip.
        if(bmp != null) {
            canvas.drawBitmap(tileBitmap, matrix, paint);
        }
    }

    @Override
    public final void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        this.viewWidth = newWidth;
        this.viewHeight = newHeight;
        // The strip spans the full width or height, so it has to be rebuilt for each new size.
        rebuildTile();
    }

    public final void setAnimDuration(long duration) {
        // Takes effect at the next startAnimator; a sweep that is already running keeps its
        // duration.
        this.animDuration = duration;
    }

    public final void setStartFromBootom(boolean startFromBootom) {
        this.startFromBottom = startFromBootom;
        // The strip's pixels don't depend on the start edge, so only the run is stopped;
        // stopAnimator also moves the matrix to the new parked place.
        stopAnimator();
    }

    public final void setVertical(boolean vertical) {
        this.vertical = vertical;
        stopAnimator();
        // Orientation changes both the strip's shape and its rotation, so the strip is rebuilt.
        // rebuildTile then parks it again using the new tileSize.
        rebuildTile();
    }

    public final void updateMatrix(boolean invalidate) {
        Matrix current = matrix;
        // The translation is set first and the scale is pre-concatenated, so the strip is scaled
        // about its own origin and then moved.
        current.reset();
        flipped = true;
        if(vertical) {
            if(startFromBottom) {
                // Vertical from the bottom: the strip is mirrored on y and moved down by
                // viewHeight + tileSize. With viewHeight 1000 and tileSize 40 it covers y 1000 to
                // 1040, just below the bottom edge and upside down.
                current.setTranslate(0.0f, viewHeight + tileSize);
                current.preScale(1.0f, !flipped ? 1.0f : -1.0f);
            } else {
                // Vertical from the top: the strip is not mirrored and moves up by tileSize, so
                // with tileSize 40 it covers y -40 to 0, just above the top edge.
                current.setTranslate(0.0f, -tileSize);
                current.preScale(1.0f, flipped ? 1.0f : -1.0f);
            }
        } else {
            if(startFromBottom) {
                // Horizontal scans start beyond the right edge unmirrored, or beyond the left edge
                // mirrored on x.
                current.setTranslate(viewWidth + tileSize, 0.0f);
                current.preScale(flipped ? 1.0f : -1.0f, 1.0f);
            } else {
                current.setTranslate(-tileSize, 0.0f);
                current.preScale(!flipped ? 1.0f : -1.0f, 1.0f);
            }
        }

        // rebuildTile passes false; stopAnimator passes true so the new place is drawn at once.
        if(invalidate) {
            invalidate();
        }
    }

    // Builds a strip of the drawable repeated across the view's width (vertical scan) or height (horizontal scan).
    public final void rebuildTile() {
        Drawable drawable = this.drawable;
        // Needs a drawable and a laid-out view; otherwise any earlier strip stays as it is.
        if(drawable != null && viewWidth > 0 && viewHeight > 0) {
            // The drawable is rendered at its intrinsic size, so both values must be positive for
            // the bitmaps below to be created.
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();

            Bitmap bitmap = null;
            if((drawable instanceof BitmapDrawable)) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if(bitmapDrawable.getBitmap() != null) {
                    // A bitmap whose pixel size differs from the drawable's intrinsic size is
                    // rescaled to that size. Otherwise the drawable's own bitmap is used as it is,
                    // and it must not be recycled here.
                    if(intrinsicWidth != bitmapDrawable.getBitmap().getWidth() || drawableHeight != bitmapDrawable.getBitmap().getHeight()) {
                        bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, drawableHeight, true);
                    } else {
                        bitmap = bitmapDrawable.getBitmap();
                    }
                } else {
                    // A BitmapDrawable without a bitmap is rejected rather than drawn as empty.
                    throw new IllegalArgumentException("bitmap is null");
                }
            } else {
                // Any other drawable is drawn into a fresh bitmap. Its bounds are saved first and
                // restored afterwards, so the temporary bounds don't outlive this render.
                Rect bounds = drawable.getBounds();
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                Bitmap sdBitmap = Bitmap.createBitmap(intrinsicWidth, drawableHeight, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, intrinsicWidth, drawableHeight);
                Canvas canvas = new Canvas(sdBitmap);
                drawable.draw(canvas);
                drawable.setBounds(left, top, right, bottom);
                bitmap = sdBitmap;
            }

            if(!bitmap.isRecycled()) {
                Bitmap builtBitmap;

                // A horizontal scan uses the drawable turned by 90 degrees.
                if(!vertical) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90f);
                    // Rotating by 90 degrees swaps width and height, so a 100 by 40 image becomes
                    // 40 by 100.
                    Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    // createBitmap may return the source itself. Only a distinct result replaces
                    // the source, which is then recycled unless it belongs to the drawable.
                    if(!rotatedBitmap.equals(bitmap)) {
                        if(!bitmap.isRecycled()) {
                            if(!(drawable instanceof BitmapDrawable) || bitmap != ((BitmapDrawable) drawable).getBitmap()) {
                                bitmap.recycle();
                            }
                            bitmap = rotatedBitmap;
                        }
                    }
                }

                float tileLength;
                int extent;

                // The strip keeps the drawable's thickness and is as long as the view's width
                // (vertical) or height (horizontal); tileLength is the size of one copy along that
                // length.
                if(vertical) {
                    extent = viewWidth;
                    builtBitmap = Bitmap.createBitmap(extent, bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    tileLength = (float) bitmap.getWidth();
                } else {
                    extent = viewHeight;
                    builtBitmap = Bitmap.createBitmap(bitmap.getWidth(), extent, Bitmap.Config.ARGB_8888);
                    tileLength = (float) bitmap.getHeight();
                }

                Canvas canvas = new Canvas(builtBitmap);
                // Number of copies, rounded up so the strip is filled: an extent of 1080 with
                // tileLength 100 gives 10.8, so 11 copies, the last one cut off at the strip's
                // edge.
                int ceil = (int) (float) Math.ceil((double) ((float) extent / tileLength));

                if(vertical) {
                    for(int y = 0; y < ceil; ++y) {
                        float currentLineHeight = ((float) y) * tileLength;
                        // Despite the variable name, copies sit side by side along x, each
                        // starting at y 0.
                        canvas.drawBitmap(bitmap, currentLineHeight, 0.0f, paint);
                    }
                } else {
                    for(int x = 0; x < ceil; ++x) {
                        float currentLineWidth = ((float) x) * tileLength;
                        // Copies are stacked along y, each at x 0.
                        canvas.drawBitmap(bitmap, 0f, currentLineWidth, paint);
                    }
                }

                if(builtBitmap != null) {
                    this.tileBitmap = builtBitmap;
                    // For a vertical scan this is the drawable's height; for a horizontal one it
                    // is the rotated drawable's width, which is the original height.
                    this.tileSize = vertical ? tileBitmap.getHeight() : tileBitmap.getWidth();
                    // Parks the new strip at its start place without redrawing.
                    updateMatrix(false);
                }
            }
        }
    }

    public final void startAnimator() {
        ValueAnimator animator = this.animator;
        if(animator != null && animator.isRunning()) {
            animator.cancel();
        }

        float bottomdist = vertical ? viewHeight : viewWidth;
        if(startFromBottom) {
            // From the bottom the value falls, and from the top it rises. With an extent of 1000
            // and tileSize 40 the range is 1040 to -40 or -40 to 1040, so the strip starts and
            // ends fully outside the view.
            this.animator = ValueAnimator.ofFloat(bottomdist + tileSize, -tileSize);
        } else {
            this.animator = ValueAnimator.ofFloat(-tileSize, bottomdist + tileSize);
        }

        ValueAnimator valueAnimator = this.animator;
        if(valueAnimator != null) {

            // A horizontal sweep's duration is scaled by height over width: animDuration 1000 with
            // width 1000 and height 2000 gives 2000 ms.
            long duration = vertical ? animDuration : (long) (1f * animDuration / viewWidth * viewHeight);
            valueAnimator.setDuration(duration);
            // -1 is ValueAnimator.INFINITE; with REVERSE, every other repeat runs the range
            // backwards, so the strip goes back and forth.
            valueAnimator.setRepeatCount(-1);
            valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
            valueAnimator.addUpdateListener(getUpdateListener());
            valueAnimator.addListener(new ScanAnimatorListener(this, 7));

            valueAnimator.start();
        }
    }

    public final void stopAnimator() {
        ValueAnimator animator = this.animator;
        if(animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // Even with no run to cancel, the matrix is reset to the parked place and the view is
        // redrawn.
        updateMatrix(true);
    }

    public static final int DEFAULT_STYLE = 0;

}
