/*
 * Adapts the platform android.transition framework to TransitionBase's untyped Object API. Each
 * method casts its Object arguments to Transition or TransitionSet, then builds, merges, clones or
 * retargets them. Target changes walk TransitionSet trees recursively and touch only leaf
 * transitions, governed by the three target lists checked in hasNoTargets. Listeners and
 * epicenters are attached by wrapping the given runnable, views or rect in helper classes.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Transition 框架实现类
 */
public final class TransitionImpl extends TransitionBase {
    
    /**
     * 检查Transition是否按id、名称或类型指定了目标
     */
    public static boolean hasNoTargets(final Transition transition) {
        // Returns true as soon as any of the id, name or type lists is non-empty, and false only
        // when all three are null or empty.
        return !TransitionBase.isNullOrEmpty(transition.getTargetIds()) || !TransitionBase.isNullOrEmpty(transition.getTargetNames()) || !TransitionBase.isNullOrEmpty(transition.getTargetTypes());
    }
    
    /**
     * Swaps one list of view targets for another throughout a transition tree, recursing into
     * sets. A leaf with no id, name or type targets changes only if its view targets hold exactly
     * the views in list. For example, targets [a, b] with list [b, a] and list2 [c] become [c]; a
     * null list2 only removes.
     */
    public final void replaceTargetsRecursive(final Object o, final ArrayList list, final ArrayList list2) {
        final Transition transition = (Transition)o;
        final boolean b = transition instanceof TransitionSet;
        int i = 0;
        if (b) {
            final TransitionSet set = (TransitionSet)transition;
            for (int transitionCount = set.getTransitionCount(); i < transitionCount; ++i) {
                this.replaceTargetsRecursive(set.getTransitionAt(i), list, list2);
            }
        }
        else if (!hasNoTargets(transition)) {
            final List targets = transition.getTargets();
            if (targets != null && targets.size() == list.size() && targets.containsAll(list)) {
                int size;
                if (list2 == null) {
                    size = 0;
                }
                else {
                    size = list2.size();
                }
                for (int j = 0; j < size; ++j) {
                    transition.addTarget((View)list2.get(j));
                }
                for (int k = list.size() - 1; k >= 0; --k) {
                    transition.removeTarget((View)list.get(k));
                }
            }
        }
    }
    
    @Override
    public final void addListenerCallback(final Object o, final CancelSignal cancelSignal, final ArgRunnable argRunnable) {
        ((Transition)o).addListener((Transition.TransitionListener)new CompletionTransitionListener(argRunnable));
    }
    
    @Override
    public final void addListenerForViews(final Object o, final View view, final ArrayList list) {
        ((Transition)o).addListener((Transition.TransitionListener)new ViewsTransitionListener(view, list));
    }
    
    @Override
    public final void addStartListener(final Object o, final Object o2, final ArrayList list, final Object o3, final ArrayList list2) {
        ((Transition)o).addListener((Transition.TransitionListener)new TransitionStartListener(this, o2, list, o3, list2));
    }
    
    @Override
    public final void addTargetTo(final View view, final Object o) {
        ((Transition)o).addTarget(view);
    }
    
    /**
     * Gives the views in list to each leaf that has no targets of any kind, descending through
     * sets; a null transition is ignored. For example, an untargeted Fade and a Slide targeting
     * view x, given [a, b], leave the Fade targeting [a, b] and the Slide targeting [x].
     */
    @Override
    public final void addTargetsRecursive(final Object o, final ArrayList list) {
        final Transition transition = (Transition)o;
        if (transition == null) {
            return;
        }
        final boolean b = transition instanceof TransitionSet;
        int i = 0;
        if (b) {
            final TransitionSet set = (TransitionSet)transition;
            for (int transitionCount = set.getTransitionCount(); i < transitionCount; ++i) {
                this.addTargetsRecursive(set.getTransitionAt(i), list);
            }
        }
        else if (!hasNoTargets(transition) && TransitionBase.isNullOrEmpty(transition.getTargets())) {
            for (int size = list.size(), j = 0; j < size; ++j) {
                transition.addTarget((View)list.get(j));
            }
        }
    }
    
    @Override
    public final void beginDelayedTransition(final ViewGroup viewGroup, final Object o) {
        TransitionManager.beginDelayedTransition(viewGroup, (Transition)o);
    }
    
    /**
     * Null input returns null, so callers can clone an optional transition without checking it
     * first.
     */
    @Override
    public final Object cloneTransition(final Object o) {
        Transition clone = null;
        if (o != null) {
            clone = ((Transition)o).clone();
        }
        return clone;
    }
    
    @Override
    public final boolean isTransition(final Object o) {
        return o instanceof Transition;
    }
    
    /**
     * Combines up to three optional transitions. If the first two are both present, they play one
     * after the other in a set with ordering 1 (TransitionSet.ORDERING_SEQUENTIAL); if only one is
     * present, it is used alone. A non-null third transition joins that result in a new set with
     * the default together ordering. For example, all three given produce Set{Sequential{o, o2},
     * o3}, and all null produce null.
     */
    @Override
    public final Object mergeTransitions(final Object o, final Object o2, final Object o3) {
        final Transition transition = (Transition)o;
        final Transition transition2 = (Transition)o2;
        final Transition transition3 = (Transition)o3;
        Transition transition4;
        if (transition != null && transition2 != null) {
            transition4 = new TransitionSet().addTransition(transition).addTransition(transition2).setOrdering(1);
        }
        else if (transition != null) {
            transition4 = transition;
        }
        else {
            if ((transition4 = transition2) == null) {
                transition4 = null;
            }
        }
        if (transition3 != null) {
            final TransitionSet set = new TransitionSet();
            if (transition4 != null) {
                set.addTransition(transition4);
            }
            set.addTransition(transition3);
            return set;
        }
        return transition4;
    }
    
    /**
     * A null set is ignored. Otherwise the set's own view targets become list2, and every leaf
     * below then swaps list for list2.
     */
    @Override
    public final void replaceAllTargets(Object o, final ArrayList list, final ArrayList list2) {
        o = (TransitionSet)o;
        if (o != null) {
            ((Transition)o).getTargets().clear();
            ((Transition)o).getTargets().addAll(list2);
            this.replaceTargetsRecursive(o, list, list2);
        }
    }
    
    /**
     * Rebuilds the set's targets from the views collectViews gathers for each view in list, plus
     * view itself. The view is also appended to the caller's list, so untargeted leaves receive it
     * too through addTargetsRecursive.
     */
    @Override
    public final void replaceTargets(final Object o, final View view, final ArrayList list) {
        final TransitionSet set = (TransitionSet)o;
        final List targets = set.getTargets();
        targets.clear();
        for (int size = list.size(), i = 0; i < size; ++i) {
            TransitionBase.collectViews((View)list.get(i), targets);
        }
        targets.add(view);
        list.add(view);
        this.addTargetsRecursive(set, list);
    }
    
    @Override
    public final void setEpicenter(final Object o, final Rect rect) {
        ((Transition)o).setEpicenterCallback((Transition.EpicenterCallback)new RectEpicenterCallback(1, rect));
    }
    
    @Override
    public final void setEpicenterFromView(final View view, final Object o) {
        // A null view leaves the epicenter unchanged; otherwise the view's screen bounds, measured
        // at call time, become the epicenter.
        if (view != null) {
            final Rect rect = new Rect();
            TransitionBase.getBoundsOnScreen(rect, view);
            ((Transition)o).setEpicenterCallback((Transition.EpicenterCallback)new RectEpicenterCallback(0, rect));
        }
    }
    
    /**
     * Unlike mergeTransitions, this always returns a new set: o is optional, while o2 is always
     * added.
     */
    @Override
    public final Object together(final Object o, final Object o2) {
        final TransitionSet set = new TransitionSet();
        if (o != null) {
            set.addTransition((Transition)o);
        }
        set.addTransition((Transition)o2);
        return set;
    }
    
    @Override
    public final Object wrapInSet(final Object o) {
        // Null stays null; any other transition becomes the only child of a new set.
        if (o == null) {
            return null;
        }
        final TransitionSet set = new TransitionSet();
        set.addTransition((Transition)o);
        return set;
    }
}
