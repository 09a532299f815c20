/*
 * Carries one diagnosis result, combining plant identity, diagnosis, treatment and care plan,
 * between Android components as a Parcelable.
 */
package plant.master.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import plant.master.api.response.care.PlantCarePlan

/**
 * Gson reads plantCarePlan from any of three JSON keys; trefleImages is a var, so it can be set
 * after construction.
 */
@Parcelize
data class PlantDiagnosis(
    val plantInfo: PlantInfo,
    val diagnosis: Diagnosis,
    val treatment: TreatmentOptions,
    val carePlan: CarePlan,
    @SerializedName(
        value = "plantCarePlan",
        alternate = ["carePlanV2", "detailedCarePlan"]
    )
    val plantCarePlan: PlantCarePlan? = null,
    var trefleImages: List<String>? = null
) : Parcelable
