/*
 * Accessibility delegate for a RecyclerView that hands event setup, node info and actions to the
 * layout manager. It does so only while the view has no pending adapter updates and a layout
 * manager is set; otherwise it stops after the base behaviour. It also creates an ItemDelegate
 * bound to itself for the items.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateBase {
    public ItemDelegate delegate;
    public final RecyclerView recyclerView;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Nothing is assigned to delegate earlier in this constructor, so the default null leads
        // to a new ItemDelegate that refers back to this object.
        ItemDelegate delegate2 = this.delegate;
        if (delegate2 != null) {
            this.delegate = delegate2;
        } else {
            this.delegate = new ItemDelegate(this);
        }
    }

    @Override
    public final void onRequestSendAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onRequestSendAccessibilityEvent(host, event);
        // The layout manager adds to the event only when host is a RecyclerView and this view has
        // no pending adapter updates, so stale adapter state is not reported.
        if ((host instanceof RecyclerView) && !this.recyclerView.hasPendingAdapterUpdates()) {
            RecyclerView recyclerView2 = (RecyclerView) host;
            if (recyclerView2.getLayoutManager() != null) {
                recyclerView2.getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        // The original delegate fills the wrapped node info first, and the layout manager then
        // adds to the same info using the view's recycler and state.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, info.wrapped);
        RecyclerView recyclerView2 = this.recyclerView;
        if (!recyclerView2.hasPendingAdapterUpdates() && recyclerView2.getLayoutManager() != null) {
            LayoutManagerWrapper layoutManager = recyclerView2.getLayoutManager();
            RecyclerView recyclerView3 = layoutManager.recyclerView;
            layoutManager.onInitializeAccessibilityNodeInfo(recyclerView3.mRecycler, recyclerView3.mState, info);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Base handling comes first: the layout manager is asked only when the base did not
        // consume the action, and false is returned while updates are pending or no layout manager
        // is set.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2.hasPendingAdapterUpdates() || recyclerView2.getLayoutManager() == null) {
            return false;
        }
        LayoutManagerWrapper layoutManager = recyclerView2.getLayoutManager();
        RecyclerView recyclerView3 = layoutManager.recyclerView;
        return layoutManager.performAccessibilityAction(recyclerView3.mRecycler, recyclerView3.mState, action, args);
    }
}
