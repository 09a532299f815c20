/*
 * Transition listener that, when a transition ends, detaches itself, hides one view with GONE and
 * makes each view in a list VISIBLE. Start re-registers it, while cancel, pause and resume do
 * nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class VisibilityTransitionListener implements TransitionListener {
    public final View view;
    public final ArrayList views;

    public VisibilityTransitionListener(View view, ArrayList arrayList) {
        this.view = view;
        this.views = arrayList;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public final void onTransitionCancel() {
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        this.view.setVisibility(View.GONE);
        // The list is read at end time, so views added to it before the transition ends are shown
        // as well.
        ArrayList list = this.views;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((View) list.get(i)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }
}
