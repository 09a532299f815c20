/*
 * Hosts one Fragment per ViewPager2 page, keyed by an item id equal to the page position (see
 * ensureFragment). Three maps share that key: fragments holds the live fragments, savedStates
 * holds states kept when a fragment is removed while its item still exists, and viewHolderIds
 * holds the container view id each item is bound to. onCreateViewHolder makes an empty container;
 * onBindViewHolder records the binding, creates the fragment if needed and places it once the
 * container is attached; onViewRecycled removes it; gcFragments then drops fragments that are out
 * of range or unbound. onAttachedToRecyclerView must run before any placement, because
 * placeFragmentInViewHolder uses mediator, and onDetachedFromRecyclerView undoes its
 * registrations.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Code of androidx.viewpager2's FragmentStateAdapter that R8 inlined into PlantStepsAdapter (its
 * fields, view holder binding, fragment placement, removal and garbage collection); PlantStepsAdapter
 * now extends the served FragmentStateAdapter, which runs it. Kept here, left out of the build.
 */
public final class PlantStepsAdapterLibraryCases {
    public PlantFormViewModel viewModel;
    public ArrayList<Class<? extends Fragment>> stepClasses;

    public final FragmentManager fragmentManager;
    public final Lifecycle lifecycle;
    public FragmentMaxLifecycleEnforcer mediator;
    public final ValueHolder menuHelper;
    /**
     * put takes the value first and the key second; here the key is the item id and the value is
     * the fragment.
     */
    public final DbQuery fragments = new DbQuery();
    /**
     * Keyed by item id, so ensureFragment can restore a page's state when its fragment is
     * recreated.
     */
    public final DbQuery savedStates = new DbQuery();
    /**
     * Maps item id to container view id; getItemIdForViewHolder searches it by value.
     */
    public final DbQuery viewHolderIds = new DbQuery();
    /**
     * When true, gcFragments skips its second pass and leaves gcPending set.
     */
    public boolean isSaving = false;
    /**
     * Only removeFragment sets this, when fragmentManager.ޗ() blocks a removal. gcFragments does
     * nothing until it is set.
     */
    public boolean gcPending = false;


    public PlantStepsAdapterLibraryCases(final FragmentManager fragmentManager,
                              final Lifecycle lifecycle,
                              final PlantFormViewModel viewModel) {
        // menuHelper.callbacks starts empty; placement and removal proceed only while it stays
        // empty, and throw via ExceptionFactory otherwise.
        final ValueHolder callbackHolder = new ValueHolder(13, false);
        callbackHolder.callbacks = new CopyOnWriteArrayList<>();
        this.menuHelper = callbackHolder;
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
        // Stable ids can only be switched on before observers register. They are needed because
        // item ids key every map here.
        if (this.observable.hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        this.hasStableIds = true;
    }

    /**
     * A container holds at most one child. If the view is already that child, nothing changes;
     * otherwise the container is cleared, the view is taken from its old parent and then added.
     */
    public static void attachToLayout(final View view, final FrameLayout container) {
        if (container.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        if (view.getParent() == container) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }

    @Override
    public final void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        // Attaching twice without a detach in between fails this check.
        Preconditions.checkState(this.mediator == null);
        final FragmentMaxLifecycleEnforcer enforcer = new FragmentMaxLifecycleEnforcer();
        enforcer.adapter = this;
        enforcer.primaryItemId = -1L;
        this.mediator = enforcer;
        // Each callback is stored on the enforcer so that onDetachedFromRecyclerView can
        // unregister the same instances.
        final ViewPager2 pager = FragmentMaxLifecycleEnforcer.inferViewPager(recyclerView);
        enforcer.viewPager = pager;
        final PageChangeRelay pageCallback = new PageChangeRelay(enforcer, 2);
        enforcer.pageChangeCallback = pageCallback;
        ((ArrayList) pager.ޟ.Ԩ).add(pageCallback);
        final PagerDataObserver dataObserver = new PagerDataObserver(enforcer, 0);
        enforcer.dataObserver = dataObserver;
        this.registerAdapterDataObserver(dataObserver);
        final LifecycleEventRelay lifecycleObserver = new LifecycleEventRelay(enforcer, 3);
        enforcer.lifecycleObserver = lifecycleObserver;
        this.lifecycle.addObserver(lifecycleObserver);
    }

    @Override
    public final void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final FragmentViewHolder holder = (FragmentViewHolder) viewHolder;
        final long itemId = holder.itemId;
        final FrameLayout container = (FrameLayout) holder.container;
        final int viewId = container.getId();
        Long boundItemId = this.getItemIdForViewHolder(viewId);
        // If this container last showed another item, that item's fragment is removed and its
        // binding dropped first. Example: container 7 showed item 2 and is now bound to item 5, so
        // removeFragment(2) runs, then 5 maps to 7.
        if (boundItemId != null && boundItemId != itemId) {
            this.removeFragment(boundItemId);
            this.viewHolderIds.remove(boundItemId);
        }

        this.viewHolderIds.put(viewId, itemId);
        this.ensureFragment(position);
        // A detached container is handled later by onViewAttachedToWindow, which places the
        // fragment.
        if (container.isAttachedToWindow()) {
            this.placeFragmentInViewHolder(holder);
        }

        this.gcFragments();
    }

    @Override
    public final ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A generated id lets getItemIdForViewHolder tell containers apart. Saving is off because
        // page state is kept per fragment in savedStates, not by the container.
        container.setId(View.generateViewId());
        container.setSaveEnabled(false);
        return new FragmentViewHolder(container);
    }

    @Override
    public final void onDetachedFromRecyclerView(final RecyclerView recyclerView) {
        final FragmentMaxLifecycleEnforcer enforcer = this.mediator;
        final ViewPager2 pager = FragmentMaxLifecycleEnforcer.inferViewPager(recyclerView);
        // These are the instances stored in onAttachedToRecyclerView, removed in reverse order of
        // registration; clearing mediator allows a later attach.
        final PageChangeRelay pageCallback = (PageChangeRelay) enforcer.pageChangeCallback;
        ((ArrayList) pager.ޟ.Ԩ).remove(pageCallback);
        final PlantStepsAdapter adapter = (PlantStepsAdapter) enforcer.adapter;
        adapter.unregisterAdapterDataObserver((PagerDataObserver) enforcer.dataObserver);
        adapter.lifecycle.removeObserver((LifecycleEventRelay) enforcer.lifecycleObserver);
        enforcer.viewPager = null;
        this.mediator = null;
    }

    @Override
    public final boolean onFailedToRecycleView(final ViewHolder holder) {
        // Returning true lets the RecyclerView recycle the holder even with transient state, which
        // triggers onViewRecycled.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(final ViewHolder holder) {
        this.placeFragmentInViewHolder((FragmentViewHolder) holder);
        this.gcFragments();
    }

    @Override
    public final void onViewRecycled(final ViewHolder holder) {
        final FrameLayout container = (FrameLayout) ((FragmentViewHolder) holder).container;
        final int viewId = container.getId();
        final Long boundItemId = this.getItemIdForViewHolder(viewId);
        if (boundItemId != null) {
            // Removal saves the fragment's state first when its item still exists, so rebinding
            // the item later restores it.
            this.removeFragment(boundItemId);
            this.viewHolderIds.remove(boundItemId);
        }
    }

    /**
     * Run after binding and attaching views to remove fragments that are no longer needed
     */
    public final void gcFragments() {
        // Runs only after removeFragment deferred a removal and only while fragmentManager.ޗ()
        // returns false.
        if (this.gcPending && !this.fragmentManager.ޗ()) {
            final LongList toRemove = new LongList(0);
            // 1. Mark list indexes (steps) outside adapter bounds
            for (int index = 0; index < this.fragments.size(); ++index) {
                final long itemId = this.fragments.keyAt(index);
                if (!this.containsItem(itemId)) {
                    toRemove.add(itemId);
                    this.viewHolderIds.remove(itemId);
                }
            }
            // 2. remove unbound fragments whose view is not attached
            if (!this.isSaving) {
                this.gcPending = false;
                for (int index = 0; index < this.fragments.size(); ++index) {
                    final long itemId = this.fragments.keyAt(index);
                    if (!this.viewHolderIds.containsKey(itemId)) {
                        Fragment fragment = (Fragment) this.fragments.get(itemId, null);
                        if (fragment == null ||
                                // view null or no view parent
                                fragment.getView() == null ||
                                fragment.getView().getParent() == null
                        ) {
                            toRemove.add(itemId);
                        }
                    }
                }
            }

            // Removal happens after both passes so the fragments map is not changed while it is
            // scanned by index. An id marked in both passes is harmless: the second call returns
            // at the null check once the first call has taken the fragment out.
            ObjectIterator iterator = (ObjectIterator) toRemove.iterator();
            for (Long toRemoveItemId = null; iterator.hasNext(); this.removeFragment(toRemoveItemId)) {
                toRemoveItemId = (Long) iterator.next();
            }
        }
    }

    /**
     * Finds the item id bound to the given view holder container id.
     */
    public final Long getItemIdForViewHolder (final int viewHolderId) {
        // Scans every entry and returns null when no item uses this container. Two items on one
        // container throw.
        Long itemId = null;
        for (int index = 0; index < this.viewHolderIds.size(); ++index) {
            if ((int) this.viewHolderIds.valueAt(index) == viewHolderId) {
                if (itemId != null) {
                    throw new IllegalStateException("Design assumption violated: a ViewHolder can only be bound to one item at a time.");
                }
                itemId = this.viewHolderIds.keyAt(index);
            }
        }
        return itemId;
    }

    public final void placeFragmentInViewHolder(final FragmentViewHolder holder) {
        final long itemId = holder.itemId;
        final Fragment fragment = (Fragment) this.fragments.get(itemId, null);
        // ensureFragment must have run for this item id before placement.
        if (fragment == null) {
            throw new IllegalStateException("Design assumption violated.");
        } else {
            FrameLayout container = (FrameLayout) holder.container;
            View view = fragment.getView();
            // The branches cover: a view without the fragment added (invalid); added with no view
            // yet (a fragmentManager callback attaches the view when it is created); added with a
            // view (moved into this container unless already there); not added (the fragment is
            // added now, or later through a lifecycle observer if fragmentManager.ޗ() is true and
            // ޓ is false).
            if (!fragment.isAdded() && view != null) {
                throw new IllegalStateException("Design assumption violated.");
            } else if (fragment.isAdded() && view == null) {
                // Wait for the fragment view to be created
                FragmentRunnable runnable = new FragmentRunnable(this, fragment, container);
                ((CopyOnWriteArrayList) this.fragmentManager.ׯ.callbacks).add(new CallbackWrapper(runnable));
            } else if (fragment.isAdded() && view.getParent() != null) {
                if (view.getParent() != container) {
                    attachToLayout(view, container);
                }
            } else if (fragment.isAdded()) {
                attachToLayout(view, container);
            } else if (!this.fragmentManager.ޗ()) {
                // The callback is registered before the add, so it is in place when the fragment's
                // view is created.
                FragmentRunnable runnable = new FragmentRunnable(this, fragment, container);
                ((CopyOnWriteArrayList) this.fragmentManager.ׯ.callbacks).add(new CallbackWrapper(runnable));

                // add the fragment, capped at STARTED
                ValueHolder holderWrapper = this.menuHelper;
                List list = new ArrayList<>();
                Iterator _holdersIter = ((CopyOnWriteArrayList) holderWrapper.callbacks).iterator();
                if (!_holdersIter.hasNext()) {
                    try {
                        fragment.setMenuVisibility(false);
                        BackStackRecord transition = new BackStackRecord(fragmentManager);
                        // Container id 0 means the transaction puts the view nowhere; the callback
                        // attaches it. The tag is "f" plus the item id, for example "f3" for item
                        // 3.
                        transition.doAddOp(0, fragment, "f" + holder.itemId, 1);
                        transition.setMaxLifecycle(fragment, LifecycleState.STARTED);
                        transition.Ԯ();
                        // Requires mediator, so the adapter must be attached to a RecyclerView at
                        // this point.
                        this.mediator.updateFragmentMaxLifecycle(false);

                    } finally {
                        ValueHolder.manageProviders(list);
                    }

                } else {
                    throw ExceptionFactory.create(_holdersIter);
                }
            } else if (!this.fragmentManager.ޓ) {
                // The observer retries placement when the lifecycle changes, at a point when ޗ()
                // may have turned false.
                PlacementRunnable runnable = new PlacementRunnable(this, holder);
                this.lifecycle.addObserver(runnable);
            }
        }
    }

    public final void removeFragment(long itemId) {
        Fragment fragment = (Fragment) this.fragments.get(itemId, null);
        // An id with no fragment, for example one already removed, is a no-op.
        if (fragment == null) {
            return;
        }
        boolean containsItem;
        // Emptying the container takes the fragment's view off screen before any transaction runs.
        if (fragment.getView() !=  null) {
            ViewParent parent = fragment.getView().getParent();
            if (parent != null) {
                ((FrameLayout) parent).removeAllViews();
            }
        }

        containsItem = this.containsItem(itemId);
        // A state is kept only for items that still exist, so states of items that are gone do not
        // pile up.
        if (!containsItem) {
            this.savedStates.remove(itemId);
        }

        // A fragment that was never added has no transaction to undo, so it is only dropped from
        // the map.
        if (!fragment.isAdded()) {
            this.fragments.remove(itemId);
            return;
        }

        FragmentManager fManager = this.fragmentManager;
        // While ޗ() is true, no transaction runs: gcPending makes a later gcFragments retry, and
        // the fragment stays in the map.
        if (fManager.ޗ()) {
            this.gcPending = true;
            return;
        }

        ValueHolder holderWrapper = this.menuHelper;
        if (!fragment.isAdded()) {
            containsItem = false;
        } else {
            containsItem = this.containsItem(itemId);
        }
        if (containsItem) {
            List savedStateList = new ArrayList();
            CopyOnWriteArrayList _holdersIter = (CopyOnWriteArrayList) holderWrapper.callbacks;
            Iterator _holderIter = _holdersIter.iterator();
            if (!_holderIter.hasNext()) {
                containsItem = true;
            } else {
                containsItem = false;
            }
            if (containsItem) {
                // ޢ returns the fragment's saved state, which ensureFragment hands back when the
                // item is bound again.
                SavedFragmentState savedState = fManager.ޢ(fragment);
                ValueHolder.manageProviders(savedStateList);
                this.savedStates.put(savedState, itemId);
            } else {
                throw ExceptionFactory.create(_holderIter);
            }
        }

        List transactionList = new ArrayList();
        CopyOnWriteArrayList _holdersIter = (CopyOnWriteArrayList) holderWrapper.callbacks;
        Iterator _holderIter = _holdersIter.iterator();
        if (!_holderIter.hasNext()) {
            containsItem = true;
        } else {
            containsItem = false;
        }

        if (containsItem) {
            try {
                BackStackRecord tranaction = new BackStackRecord(fManager);
                tranaction.ՠ(fragment);
                tranaction.Ԯ();
                // The map entry is dropped only after the commit call returns, so a failed commit
                // leaves the fragment tracked.
                this.fragments.remove(itemId);
            } finally {
                ValueHolder.manageProviders(transactionList);
            }
        } else {
            throw ExceptionFactory.create(_holderIter);
        }
    }


    private void ensureFragment(int position) {
        // Item id equals position, so a page's fragment and saved state follow its position.
        final long itemId = (long) position;
        if (!fragments.containsKey(itemId)) {
            Fragment fragment = createFragment(position);
            // When no state was saved for this id, null is passed, and the fragment starts fresh.
            SavedFragmentState savedState = (SavedFragmentState) this.savedStates.get(itemId, null);
            fragment.setInitialSavedState(savedState);
            this.fragments.put(fragment, itemId);
        }
    }
}
