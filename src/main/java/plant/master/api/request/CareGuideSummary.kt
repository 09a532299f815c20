/*
 * Groups fertilization, growth-rate and planting-difficulty values, every one of which may be
 * null.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class CareGuideSummary(
    @Expose
    val fertilization: String?,

    @Expose
    val growthRate: String?,

    @Expose
    val plantingDifficulty: CarePlanPlantingDifficulty?
)
