/*
 * Self-rescheduling runnable that plays the fragment's current step and advances the index modulo
 * the animation count, so three animations cycle 0, 1, 2, 0. It then reposts itself every 1800 ms
 * until removed from the handler.
 */
package unnamed;

import plant.master.ui.activity.care.CarePlanLoadingFragment;

public final class CarePlanStepTicker implements Runnable {

    public final CarePlanLoadingFragment fragment;

    public CarePlanStepTicker(CarePlanLoadingFragment carePlanLoadingFragment) {
        this.fragment = carePlanLoadingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.playStep(this.fragment.getCurrentStep());
        this.fragment.setCurrentStep((this.fragment.getCurrentStep() + 1) % this.fragment.getAnimations().size());
        this.fragment.getHandler().postDelayed(this, 1800L);
    }
}
