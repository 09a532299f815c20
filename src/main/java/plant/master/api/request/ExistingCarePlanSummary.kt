/*
 * An existing care plan as an optional duration in days plus its schedule entries.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class ExistingCarePlanSummary(
    @Expose val durationDays: Int?,
    @Expose val schedule: List<ExistingCarePlanSchedule>,
)
