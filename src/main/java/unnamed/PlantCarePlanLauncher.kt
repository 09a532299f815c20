package unnamed

import android.content.Context
import android.content.Intent
import plant.master.api.response.care.PlantCarePlan
import plant.master.db.care.GardenCarePlanSourceType
import plant.master.ui.activity.care.PlantCarePlanActivity

/**
 * Opens PlantCarePlanActivity for a plan made from an identify or diagnosis result, with the
 * extras it reads (plan, image, source type by name, source row id).
 */
object PlantCarePlanLauncher {
    @JvmStatic
    fun launch(
        context: Context,
        carePlan: PlantCarePlan,
        imageUrl: String?,
        sourceType: GardenCarePlanSourceType,
        sourceId: Long
    ) {
        val intent = Intent(context, PlantCarePlanActivity::class.java)
        intent.putExtra("extra_care_plan", carePlan)
        intent.putExtra("extra_image_path", imageUrl)
        intent.putExtra("extra_source_type", sourceType.name)
        intent.putExtra("extra_source_id", sourceId)
        context.startActivity(intent)
    }

    @JvmStatic
    fun start(
        context: Context,
        carePlan: PlantCarePlan,
        plantImage: String?,
        sourceType: GardenCarePlanSourceType,
        identifyId: Long
    ) = launch(context, carePlan, plantImage, sourceType, identifyId)
}
