/*
 * Reacts to a view animation on behalf of a fragment. When the animation ends, it builds a
 * DispatchTask from the fragment, the container and the operation, and hands it to post on the
 * fragment's Ϳ field. Start and repeat only check their argument, and start also runs the same
 * u782.ޓ(2) branch as end.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import java.util.Objects;

public final class FragmentAnimationListener implements Animation.AnimationListener {
    public final androidx.fragment.app.u78a fragmentManager;
    public final androidx.fragment.app.u52c fragment;
    public final View container;
    public final androidx.fragment.app.u52a operation;

    public FragmentAnimationListener(androidx.fragment.app.u78a fragmentManager, androidx.fragment.app.u52c fragment,
            View container, androidx.fragment.app.u52a operation) {
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
        this.container = container;
        this.operation = operation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Each callback first passes its argument to ArgumentChecks.checkNotNullParameter,
        // together with the parameter name.
        ArgumentChecks.checkNotNullParameter(animation, "animation");
        androidx.fragment.app.u52c fm = this.fragment;
        // The task captures the fragment, container and operation as they are at this moment, and
        // post queues it rather than running it inside this callback.
        fm.Ϳ.post(new DispatchTask(fm, container, operation, 6));
        if (androidx.fragment.app.u782.ޓ(2)) {
            Objects.toString(fragmentManager);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        ArgumentChecks.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        ArgumentChecks.checkNotNullParameter(animation, "animation");
        if (androidx.fragment.app.u782.ޓ(2)) {
            Objects.toString(fragmentManager);
        }
    }
}
