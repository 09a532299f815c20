package unnamed;

import plant.master.ui.activity.care.CarePlanLoadingFragment;

public final class CarePlanStepTicker implements Runnable {

    public final CarePlanLoadingFragment fragment;

    public CarePlanStepTicker(CarePlanLoadingFragment carePlanLoadingFragment) {
        this.fragment = carePlanLoadingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.playStep(this.fragment.currentStep);
        this.fragment.currentStep = (this.fragment.currentStep + 1) % this.fragment.animations.size();
        this.fragment.handler.postDelayed(this, 1800L);
    }
}
