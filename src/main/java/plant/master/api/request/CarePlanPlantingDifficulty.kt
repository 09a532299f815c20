/*
 * Pairs a nullable integer difficulty with an optional text description.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class CarePlanPlantingDifficulty(
    @Expose
    val difficulty: Int?,

    @Expose
    val desc: String?
)
