/*
 * Bundles the optional sections of a care plan into one value for Gson; every field defaults to
 * null, so callers set only the sections they have.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class IdentifyCarePlanContext(
    @Expose val health: IdentifyCarePlanHealth? = null,
    @Expose val growingConditions: CarePlanGrowingConditions? = null,
    @Expose val wateringFrequency: CarePlanFrequency? = null,
    @Expose val fertilizationFrequency: CarePlanFrequency? = null,
    @Expose val careGuideSummary: CareGuideSummary? = null
)
