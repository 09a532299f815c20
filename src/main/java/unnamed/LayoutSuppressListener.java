/*
 * Toggles layout suppression on one ViewGroup through Async.suppressLayout. ԩ turns it on, Ԩ and Ԭ
 * turn it off, and Ԫ turns it off unless the flag is set, then passes this listener to the
 * transition's މ.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutSuppressListener extends cu {

    public final ViewGroup container;

    // Set once layout suppression has been lifted for good.
    public boolean suppressed = false;

    public LayoutSuppressListener(final ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override
    public void Ԩ() {
        Async.suppressLayout(container, false);
    }

    @Override
    public void ԩ() {
        Async.suppressLayout(container, true);
    }

    @Override
    public void Ԫ(bu transition) {
        if (!suppressed) {
            Async.suppressLayout(container, false);
        }
        transition.މ(this);
    }

    @Override
    public void Ԭ(bu transition) {
        Async.suppressLayout(container, false);
        // Nothing resets this flag, so every later Ԫ call skips the unsuppress step.
        suppressed = true;
    }
}
