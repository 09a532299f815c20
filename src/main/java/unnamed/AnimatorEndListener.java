/*
 * One animator listener with two behaviours, and each constructor fixes which one applies. Type 0,
 * built from a bu and a u550, adds the animator to bu's ࡡ when it starts and removes it from both
 * u550 and ࡡ when it ends. Type 1, built from a bz and a View, leaves start to the adapter. When a
 * type 1 animation ends, it calls Ϳ.Ԫ(1.0f) on the bz and passes the view to Wy.ԫ.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final  int type;

    public final  Object target;

    public final  Object source;

    public AnimatorEndListener(bz bzVar, View view) {
        this.type = 1;
        this.source = bzVar;
        this.target = view;
    }

    public AnimatorEndListener(bu buVar, u550 u550Var) {
        this.type = 0;
        this.target = buVar;
        this.source = u550Var;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The casts depend on type because the constructors store the objects the other way round:
        // type 0 keeps the bu in target, and type 1 keeps the bz in source.
        switch (this.type) {
            case 0:
                ((u550) this.source).remove(animator);
                ((bu) this.target).ࡡ.remove(animator);
                break;
            default:
                bz bzVar = (bz) this.source;
                bzVar.Ϳ.Ԫ(1.0f);
                Wy.ԫ((View) this.target);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                ((bu) this.target).ࡡ.add(animator);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
