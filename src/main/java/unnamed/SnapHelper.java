/*
 * Snaps a RecyclerView so the child nearest the middle ends up centered. Attaching registers a
 * scroll listener and sets this object as the fling listener, then snaps at once. findSnapView
 * picks the child whose center is closest to the container's center, calculateDistanceToFinalSnap
 * measures that child's offset on each axis, and snapToTargetExistingView hands any non-zero
 * offset to the RecyclerView. Orientation helpers are cached per layout manager and rebuilt when
 * it changes.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SnapHelper extends FlingListener {
   /**
    * Holds a reference back to this helper; the same instance is added on attach and removed on
    * detach.
    */
   public final ScrollStateListener scrollListener = new ScrollStateListener(this);
   public RecyclerView recyclerView;
   public OrientationHelperImpl verticalHelper;
   public OrientationHelperImpl horizontalHelper;

   // Offset of the child's center from the center of the container.
   public static int distanceToCenter(View targetView, OrientationHelper helper) {
      int childStart = helper.getDecoratedStart(targetView);
      int childCenter = childStart + helper.getDecoratedMeasurement(targetView) / 2;
      int containerStart = helper.getStartAfterPadding();
      int containerCenter = containerStart + helper.getTotalSpace() / 2;
      return childCenter - containerCenter;
   }

   /**
    * Scans every attached child. Ties keep the earlier child because the comparison is strict, and
    * the method returns null when there are no children.
    */
   public static View findCenterView(LayoutManager layoutManager, OrientationHelper helper) {
      int childCount = layoutManager.getChildCount();
      if (childCount == 0) {
         return null;
      } else {
         View closestChild = null;
         int containerStart = helper.getStartAfterPadding();
         int containerCenter = containerStart + helper.getTotalSpace() / 2;
         int absClosest = Integer.MAX_VALUE;

         for(int i = 0; i < childCount; ++i) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int childCenter = childStart + helper.getDecoratedMeasurement(child) / 2;
            int absDistance = Math.abs(childCenter - containerCenter);
            if (absDistance < absClosest) {
               absClosest = absDistance;
               closestChild = child;
            }
         }

         return closestChild;
      }
   }

   public final void attachToRecyclerView(RecyclerView recyclerView) {
      RecyclerView current = this.recyclerView;
      // Attaching the RecyclerView that is already attached does nothing, and so does passing null
      // twice.
      if (current != recyclerView) {
         ScrollStateListener listener = this.scrollListener;
         if (current != null) {
            // The old view's scroll and fling listeners are removed before the field is replaced.
            ArrayList listeners = current.mScrollListeners;
            if (listeners != null) {
               listeners.remove(listener);
            }
            this.recyclerView.setOnFlingListener(null);
         }

         this.recyclerView = recyclerView;
         if (recyclerView != null) {
            if (recyclerView.getOnFlingListener() != null) {
               throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
            this.recyclerView.addOnScrollListener(listener);
            this.recyclerView.setOnFlingListener(this);
            new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
            // Snaps immediately so the current layout starts centered.
            this.snapToTargetExistingView();
         }

      }
   }

   /**
    * Returns {dx, dy}; an axis the layout manager cannot scroll stays 0.
    */
   public final int[] calculateDistanceToFinalSnap(LayoutManager layoutManager, View targetView) {
      int[] out = new int[2];
      if (layoutManager.canScrollHorizontally()) {
         out[0] = distanceToCenter(targetView, this.getHorizontalHelper(layoutManager));
      } else {
         out[0] = 0;
      }

      if (layoutManager.canScrollVertically()) {
         out[1] = distanceToCenter(targetView, this.getVerticalHelper(layoutManager));
      } else {
         out[1] = 0;
      }

      return out;
   }

   /**
    * Vertical is preferred when both axes scroll; returns null when neither does.
    */
   public View findSnapView(LayoutManager layoutManager) {
      if (layoutManager.canScrollVertically()) {
         return findCenterView(layoutManager, this.getVerticalHelper(layoutManager));
      } else {
         return layoutManager.canScrollHorizontally() ? findCenterView(layoutManager, this.getHorizontalHelper(layoutManager)) : null;
      }
   }

   public final OrientationHelper getHorizontalHelper(LayoutManager layoutManager) {
      // Rebuilt whenever the cached helper belongs to a different layout manager, so measurements
      // always come from the current one.
      if (this.horizontalHelper == null || this.horizontalHelper.layoutManager != layoutManager) {
         this.horizontalHelper = new OrientationHelperImpl(layoutManager, 0);
      }

      return this.horizontalHelper;
   }

   public final OrientationHelper getVerticalHelper(LayoutManager layoutManager) {
      if (this.verticalHelper == null || this.verticalHelper.layoutManager != layoutManager) {
         this.verticalHelper = new OrientationHelperImpl(layoutManager, 1);
      }

      return this.verticalHelper;
   }

   /**
    * Does nothing when there is no view, no layout manager or no snap view, or when the target is
    * already centered.
    */
   public final void snapToTargetExistingView() {
      if (this.recyclerView != null) {
         LayoutManager layoutManager = this.recyclerView.getLayoutManager();
         if (layoutManager != null) {
            View snapView = this.findSnapView(layoutManager);
            if (snapView != null) {
               int[] snapDistance = this.calculateDistanceToFinalSnap(layoutManager, snapView);
               if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                  // The arguments are passed in the order dx, false, dy.
                  this.recyclerView.ࡧ(snapDistance[0], false, snapDistance[1]);
               }
            }
         }
      }
   }
}
