/*
 * Holds six nullable text fields describing growing conditions, each marked with Expose for Gson
 * serialization.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class CarePlanGrowingConditions(
    @Expose
    val sunlight: String?,

    @Expose
    val temperature: String?,

    @Expose
    val humidity: String?,

    @Expose
    val water: String?,

    @Expose
    val soil: String?,

    @Expose
    val hardiness: String?
)
