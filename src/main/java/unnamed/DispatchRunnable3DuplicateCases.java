package unnamed;

import plant.master.ui.activity.water.WateringCalculatorFragment;

/**
 * The default case R8 merged into DispatchRunnable3 from a lambda of
 * plant/master/ui/activity/water/WateringCalculatorFragment.kt (its selection handler); kotlinc builds that
 * lambda from the Kotlin source, which has no static handleSelection. Nothing creates this kind. Kept
 * here, left out of the build.
 */
final class DispatchRunnable3DuplicateCases {
            default:
               WateringCalculatorFragment.handleSelection((WateringCalculatorFragment)this.first, (SelectionOption)this.second);
               return;
}
