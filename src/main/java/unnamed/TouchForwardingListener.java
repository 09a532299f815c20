/*
 * Hands a drag that starts on a source view over to a popup. Before forwarding, a down records the
 * pointer and posts a tap and a long-press runnable, and up or cancel withdraws them. A move that
 * leaves the view's bounds by more than the touch slop asks the subclass, through
 * onForwardingStarted, whether to start forwarding. While forwarding, each event is translated
 * into the popup's coordinates and passed to its onForwardedEvent until the popup stops taking
 * events and dismissPopup reports true. Subclasses supply the popup through getPopup.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class TouchForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final int longPressTimeout;
    public final int tapTimeout;
    public final float touchSlop;
    public final View sourceView;
    public TouchRunnable longPressRunnable;
    /**
     * Pointer whose moves are tracked and passed to the popup; set on each down and reset to -1 on
     * detach.
     */
    public int activePointerId;
    public boolean forwarding;
    /**
     * Reused screen-location buffer for both the source and the popup, so no array is allocated
     * per event.
     */
    public final int[] tempLocation = new int[2];
    public TouchRunnable tapRunnable;

    public abstract PopupHolder getPopup();

    public abstract boolean onForwardingStarted();

    public TouchForwardingListener(View view) {
        sourceView = view;
        view.setLongClickable(true);
        // Registers for attach changes so detaching from the window can stop forwarding and drop
        // the pending tap runnable.
        view.addOnAttachStateChangeListener(this);
        touchSlop = (float) ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // Delay for the second runnable is the midpoint of the system long-press and tap timeouts,
        // e.g. (500 + 100) / 2 = 300 ms.
        longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.forwarding = false;
        this.activePointerId = -1;
        TouchRunnable runnable = this.tapRunnable;
        if (runnable != null) {
            this.sourceView.removeCallbacks(runnable);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean wasForwarding = this.forwarding;
        View source = this.sourceView;
        boolean nowForwarding = false;
        if (wasForwarding) {
            boolean consumed = false;
            PopupHolder holder = this.getPopup();
            if (holder != null && holder.isShowing()) {
                PopupView popupView = holder.getPopupView();
                if (popupView != null && popupView.isShown()) {
                    // Translate the event from the source view's coordinates into the popup's
                    MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(motionEvent);
                    int[] location = this.tempLocation;
                    // Converts through screen space: add the source's screen origin, then subtract
                    // the popup's; with the source at (100, 200) and the popup at (80, 500), a
                    // touch at (10, 10) becomes (30, -290).
                    source.getLocationOnScreen(location);
                    obtainNoHistory.offsetLocation((float) location[0], (float) location[1]);
                    popupView.getLocationOnScreen(location);
                    obtainNoHistory.offsetLocation((float) (-location[0]), (float) (-location[1]));
                    boolean handled = popupView.onForwardedEvent(obtainNoHistory, this.activePointerId);
                    // Only the copy is recycled, right after dispatch; the original event stays
                    // with the caller.
                    obtainNoHistory.recycle();
                    int actionMasked = motionEvent.getActionMasked();
                    if (handled) {
                        // Up or cancel ends forwarding even when the popup handled it.
                        if (!(actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL)) {
                            consumed = true;
                        }
                    }
                }
            }
            // When the popup did not keep the event, dismissPopup runs, and forwarding continues
            // only if it returns false, which the base version never does.
            nowForwarding = consumed || !dismissPopup();
        } else {
            if (source.isEnabled()) {
                int actionMasked = motionEvent.getActionMasked();
                if (actionMasked != MotionEvent.ACTION_DOWN) {
                    if (actionMasked != MotionEvent.ACTION_UP) {
                        if (actionMasked == MotionEvent.ACTION_MOVE) {
                            int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                            if (findPointerIndex >= 0) {
                                float x = motionEvent.getX(findPointerIndex);
                                float y = motionEvent.getY(findPointerIndex);
                                float f = this.touchSlop;
                                // Out-of-bounds test in the view's own coordinates with a slop
                                // margin: with width 200 and slop 16, x = 215 stays inside while x
                                // = 216 or x = -17 leaves.
                                if (!(x >= (-f)) || !(y >= (-f)) || !(x < ((source.getRight() - source.getLeft()) + f)) || !(y < ((source.getBottom() - source.getTop()) + f))) {
                                    cancelPendingRunnables();
                                    // Keeps ancestors from intercepting the gesture as forwarding
                                    // may start; onForwardingStarted decides whether it actually
                                    // does.
                                    source.getParent().requestDisallowInterceptTouchEvent(true);
                                    nowForwarding = onForwardingStarted();
                                }
                            }
                        } else if (actionMasked == MotionEvent.ACTION_CANCEL) {
                            cancelPendingRunnables();
                        }
                    } else {
                        cancelPendingRunnables();
                    }
                } else {
                    this.activePointerId = motionEvent.getPointerId(0);
                    if (this.tapRunnable == null) {
                        this.tapRunnable = new TouchRunnable(this, 0);
                    }
                    // Down posts both delayed runnables, creating each only once and reusing it on
                    // later gestures.
                    source.postDelayed(this.tapRunnable, (long) this.tapTimeout);
                    if (this.longPressRunnable == null) {
                        this.longPressRunnable = new TouchRunnable(this, 1);
                    }
                    source.postDelayed(this.longPressRunnable, this.longPressTimeout);
                }
            }
            if (nowForwarding) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // A synthetic cancel sent to the source makes it abandon its own handling of the
                // gesture now that the popup takes over.
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                source.onTouchEvent(obtain);
                obtain.recycle();
            }
        }
        this.forwarding = nowForwarding;
        // Returns true while forwarding and also for the event that ends it, so the whole
        // forwarded gesture counts as consumed.
        return nowForwarding || wasForwarding;
    }

    /**
     * Not final, so subclasses can change it; the base version dismisses a showing popup and
     * always reports true.
     */
    public boolean dismissPopup() {
        PopupHolder holder = this.getPopup();
        if (holder != null && holder.isShowing()) {
            holder.dismiss();
        }
        return true;
    }

    /**
     * A null field means that runnable was never created, so there is nothing to remove for it.
     */
    public final void cancelPendingRunnables() {
        TouchRunnable longPress = this.longPressRunnable;
        View view = this.sourceView;
        if (longPress != null) {
            view.removeCallbacks(longPress);
        }
        TouchRunnable tap = this.tapRunnable;
        if (tap != null) {
            view.removeCallbacks(tap);
        }
    }
}
