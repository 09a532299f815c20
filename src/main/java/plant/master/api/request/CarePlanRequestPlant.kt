/*
 * Names a plant for a care plan request; both names are nullable.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class CarePlanRequestPlant(
    @Expose
    val name: String?,
    @Expose
    val scientificName: String?
)
