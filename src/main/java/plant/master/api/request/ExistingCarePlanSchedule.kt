/*
 * One schedule entry of an existing care plan: phase, days text and actions.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class ExistingCarePlanSchedule(
    @Expose val phase: String?,
    @Expose val days: String?,
    @Expose val actions: List<String>,
)
