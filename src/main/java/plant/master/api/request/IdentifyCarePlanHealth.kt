/*
 * Groups health status, condition text, tags and an optional nested disease entry for a care plan.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class IdentifyCarePlanHealth(
    @Expose val status: Int?,
    @Expose val currentCondition: String?,
    @Expose val tags: CarePlanTags?,
    @Expose val disease: IdentifyCarePlanDisease?
)
