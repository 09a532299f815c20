/*
 * Dispatches on the branch value fixed at construction, so one class serves several callbacks for
 * a PlantDiagnosisActivity. Branches 0 and 1 turn a string into display text through the
 * activity's localizeDigits, and branch 0 also prefixes a bullet. Branch 2 stores the received
 * PlantDiagnosis, copies diagnosis info from the view model and binds the screen. Any other branch
 * handles a care plan result. It re-enables the button and dismisses the loading dialog, then
 * either opens PlantCarePlanActivity or shows a failure toast.
 */
package unnamed

import android.content.Intent
import android.widget.Toast

import plant.identifier.identify.flower.diagnosis.R
import plant.master.api.PlantDiagnosis
import plant.master.api.response.care.PlantCarePlan
import plant.master.db.care.GardenCarePlanSourceType
import plant.master.ui.activity.care.PlantCarePlanActivity
import plant.master.ui.activity.identify.diagnosis.PlantDiagnosisActivity

/**
 * Values other than 0, 1 and 2 all fall to the care plan case, so a branch of 5 behaves like 3.
 */
class ActivityCallback(val activity: PlantDiagnosisActivity, val branch: Int) : ResultFunction<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (branch) {
            0 -> {
                val it = o as String
                val bullet = "• "
                val localizedSymptom = activity.localizeDigits(it)
                return bullet + localizedSymptom
            }
            1 -> {
                val it = o as String

                return activity.localizeDigits(it)
            }
            2 -> {
                activity.plantDiagnosis = o as PlantDiagnosis

                // The !! throws here if the view model holds no diagnosisInfo, before either bind
                // call runs.
                activity.diagnosisInfo = activity.getViewModel().diagnosisInfo!!

                // Exceptions from binding are printed and swallowed, so this branch still returns
                // Unit.
                try {
                    activity.bindPlantInfo()
                    activity.bindDiagnosis()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return Unit
            }
            else -> {
                val it = o as PlantCarePlan?
                (activity.binding as ScrollableFilterBinding).button.isEnabled = true

                //♻️ Close loading dialog if it's open
                activity.carePlanLoadingFragment?.dismissAllowingStateLoss()
                // With the field cleared, a repeated result finds null and skips the dismissal.
                activity.carePlanLoadingFragment = null

                // A null plan or an unset diagnosisInfo leads to the toast, and the check spares
                // the reads below from UninitializedPropertyAccessException.
                if (it != null && hasDiagnosisInfo()) {
                    //🧾 Update local diagnosis with generated care plan
                    activity.plantDiagnosis = activity.plantDiagnosis.copy(plantCarePlan = it)

                    activity.updateRecoveryButton()

                    val originalImage = activity.diagnosisInfo.originalImage
                    val gardenPlant = activity.gardenPlant
                    val type = GardenCarePlanSourceType.DIAGNOSIS
                    val id = activity.diagnosisInfo.id

                    //🚀 Launch the care plan screen
                    activity.startActivity(Intent(activity, PlantCarePlanActivity::class.java).apply {
                        putExtra("extra_care_plan", it)
                        putExtra("extra_image_path", originalImage)
                        // The source type travels as the enum constant's name string.
                        putExtra("extra_source_type", type.name)
                        putExtra("extra_source_id", id)
                        // The garden plant extra is added only when gardenPlant is non-null.
                        gardenPlant?.let { plant ->
                            putExtra("extra_garden_plant", plant)
                        }
                    })
                } else {
                    Toast.makeText(activity, activity.getString(R.string.care_plan_generate_failed), Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
        }
    }

    // The activity's diagnosis info is a lateinit property that may not be set yet.
    private fun hasDiagnosisInfo(): Boolean {
        // Reading the property is itself the test, and its value is discarded.
        return try {
            activity.diagnosisInfo
            true
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
    }
}
