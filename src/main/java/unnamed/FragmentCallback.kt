package unnamed

import plant.master.db.garden.GardenPlant
import plant.master.ui.activity.water.MyGardenSelectionFragment

/**
 * MyGardenSelectionFragment's callbacks, told apart by kind: 0 the garden plants arrived, 1 the form
 * changed, 2 a plant was tapped (MyInsectFragment's kind 13 is not among them). (unnamed/FragmentCallback.java, a copy of AndroidX's
 * FragmentOnAttachListener under the same name, is left out of the build.)
 */
class FragmentCallback(@JvmField val fragment: Any, @JvmField val kind: Int) : ResultFunction<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> MyGardenSelectionFragment.`onPlantsChanged$lambda$3`(fragment as MyGardenSelectionFragment, input as List<*>)
        1 -> MyGardenSelectionFragment.`observeViewModel$lambda$4`(fragment as MyGardenSelectionFragment, input as PlantFormState)
        else -> MyGardenSelectionFragment.`onPlantSelected$lambda$7`(fragment as MyGardenSelectionFragment, input as GardenPlant)
    }
}
