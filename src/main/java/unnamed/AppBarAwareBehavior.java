/*
 * Measures and places a scrolling child below an AppBarLayout found among the child's
 * CoordinatorLayout dependencies. onMeasureChild gives a match-parent or wrap-content child the
 * available height plus the bar's total scroll range. onLayoutChild puts the child under the bar's
 * bottom edge using padding, margins, horizontal insets and gravity, then lifts it by
 * getAppBarOffset. Each layout pass writes overlap, and getAppBarOffset reads maxOverlap,
 * returning zero while that is zero. When there is no such dependency, measuring returns false and
 * layout falls back to the parent's default.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar$ScrollingViewBehavior;

import java.util.WeakHashMap;

public abstract class AppBarAwareBehavior extends gx {
    /**
     * Scratch rectangles reused on every layout pass: childRect holds the area the child may
     * occupy, and outRect receives the bounds that gravity picks inside it.
     */
    public final Rect childRect = new Rect();
    public final Rect outRect = new Rect();
    /**
     * Distance from the bar's bottom edge to the child's gravity-placed top after the last layout,
     * or 0 when the last layout found no bar.
     */
    public int overlap = 0;
    /**
     * Upper bound on the upward shift computed by getAppBarOffset; zero disables the shift.
     */
    public int maxOverlap;

    public AppBarAwareBehavior() {}

    public AppBarAwareBehavior(int ignored) {
        super(0);
    }

    @Override
    public final boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        AppBarLayout firstDependency;
        int heightUsed;
        int childLpHeight = child.getLayoutParams().height;
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so a fixed-height child returns false and is
        // measured the default way.
        if ((childLpHeight == -1 || childLpHeight == -2) && (firstDependency = AppBarLayout.ScrollingViewBehavior.findFirstDependency(parent.getDependencies(child))) != null) {
            int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            // A zero size falls back to the parent's current height; a positive size grows by the
            // top and bottom insets when the bar fits system windows.
            if (availableHeight > 0) {
                WeakHashMap weakHashMap = ViewTags.tags;
                if (firstDependency.getFitsSystemWindows()) {
                    WindowInsets2 lastWindowInsets = parent.getLastWindowInsets();
                    if (lastWindowInsets != null) {
                        availableHeight += lastWindowInsets.getTopInset() + lastWindowInsets.getBottomInset();
                    }
                }
            } else {
                availableHeight = parent.getHeight();
            }
            // Example with available 1000, scroll range 200 and bar height 256: the search-bar
            // variant asks for 1200 and is translated up by 256, while any other subclass asks for
            // 944 with no translation.
            int desiredHeight = availableHeight + firstDependency.getTotalScrollRange();
            int firstDependencyHeight = firstDependency.getMeasuredHeight();
            if (this instanceof SearchBar$ScrollingViewBehavior) {
                child.setTranslationY(-firstDependencyHeight);
            } else {
                child.setTranslationY(0.0f);
                desiredHeight -= firstDependencyHeight;
            }
            // 1073741824 is MeasureSpec.EXACTLY for match-parent, and Integer.MIN_VALUE is AT_MOST
            // for wrap-content.
            if (childLpHeight == -1) {
                heightUsed = 1073741824;
            } else {
                heightUsed = Integer.MIN_VALUE;
            }
            parent.ނ(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(desiredHeight, heightUsed));
            // Returning true tells the coordinator that this behavior has already measured the
            // child.
            return true;
        }
        return false;
    }

    @Override
    public final void onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        View firstDependency = AppBarLayout.ScrollingViewBehavior.findFirstDependency(parent.getDependencies(child));
        if (firstDependency != null) {
            u201 lp = (u201) child.getLayoutParams();
            int left = parent.getPaddingLeft() + lp.leftMargin;
            int top = firstDependency.getBottom() + lp.topMargin;
            int right = (parent.getWidth() - parent.getPaddingRight()) - lp.rightMargin;
            // The available area runs one full parent height below the bar's bottom, minus bottom
            // padding and margin, so it is not cut off at the parent's visible edge.
            int bottom = firstDependency.getBottom() + parent.getHeight();
            int bottom2 = parent.getPaddingBottom() + lp.bottomMargin;
            Rect rect = this.childRect;
            int layoutAlign = bottom2;
            rect.set(left, top, right, bottom - layoutAlign);
            WindowInsets2 lastWindowInsets = parent.getLastWindowInsets();
            if (lastWindowInsets != null) {
                WeakHashMap weakHashMap = ViewTags.tags;
                // Horizontal insets are taken off only when the parent fits system windows and the
                // child does not handle them itself.
                if (parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                    rect.left += lastWindowInsets.getLeftInset();
                    rect.right -= lastWindowInsets.getRightInset();
                }
            }
            int gravity = lp.gravity;
            if (gravity == 0) {
                // 8388659 is Gravity.START | Gravity.TOP, used when the layout params give no
                // gravity.
                gravity = 8388659;
            }
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            Rect out = this.outRect;
            Gravity.apply(gravity, width, height, rect, out, layoutDirection);
            int offsetY = getAppBarOffset(firstDependency);
            // Both vertical edges move up by the same offset, so the measured height is kept.
            child.layout(out.left, out.top - offsetY, out.right, out.bottom - offsetY);
            this.overlap = out.top - firstDependency.getBottom();
            return;
        }
        // Without a bar the parent lays the child out normally, and overlap is cleared.
        parent.onLayoutChild(child, layoutDirection);
        this.overlap = 0;
    }

    /**
     * Scales maxOverlap by how far the bar is expanded; for example, with range 300, no
     * down-pre-scroll range and offset -150, ratio = 1 + (-150/300) = 0.5, so maxOverlap 100 gives
     * 50, offset 0 gives 100 and offset -300 gives 0, with the clamp keeping the result in
     * 0..maxOverlap.
     */
    public final int getAppBarOffset(View dependent) {
        float ratio;
        if (this.maxOverlap == 0) {
            return 0;
        }
        if (dependent instanceof AppBarLayout) {
            AppBarLayout abl = (AppBarLayout) dependent;
            int range = abl.getTotalScrollRange();
            int downPreScrollRange = abl.getDownNestedPreScrollRange();
            Behavior2 behavior = ((u201) abl.getLayoutParams()).behavior;
            int offset = 0;
            // A bar whose behavior is not a BaseBehavior counts as offset 0.
            if (behavior instanceof AppBarLayout.BaseBehavior) {
                offset = ((AppBarLayout.BaseBehavior) behavior).getTopAndBottomOffset();
            }
            // When the remaining range fits within the down-pre-scroll range, the shift is zero.
            if (downPreScrollRange != 0 && range + offset <= downPreScrollRange) {
                ratio = 0.0f;
            } else {
                int downScrollRange = range - downPreScrollRange;
                if (downScrollRange != 0) {
                    ratio = 1.0f + ((float) offset / downScrollRange);
                } else {
                    ratio = 0.0f;
                }
            }
            return RangeUtil.clamp((int) (this.maxOverlap * ratio), 0, this.maxOverlap);
        }
        return 0;
    }
}
