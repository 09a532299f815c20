/*
 * Holds one disease entry for a care plan, where every field is nullable and may be absent.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class IdentifyCarePlanDisease(
    @Expose val name: String?,
    @Expose val confidence: Int?,
    @Expose val overview: String?,
    @Expose val cause: String?,
    @Expose val treatmentActions: List<String>?
)
