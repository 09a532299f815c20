/*
 * Describes a care plan tied to a garden plant by gardenPlantId, keeping the plan body as JSON
 * text with optional goal details and a status.
 */
package plant.master.db.care

import java.time.Instant

import plant.master.api.response.care.GoalType

/**
 * Each omitted timestamp calls Instant.now() separately at construction, so the three defaults can
 * differ slightly.
 */
data class GardenCarePlan(
    val id: Long = 0,
    val gardenPlantId: Long,
    val sourceType: GardenCarePlanSourceType,
    val sourceId: Long,
    val planJson: String,
    val goalType: GoalType? = null,
    val goalReason: String? = null,
    val currentFocus: String? = null,
    val durationDays: Int? = null,
    val status: GardenCarePlanStatus = GardenCarePlanStatus.ACTIVE,
    val startTimestamp: Instant = Instant.now(),
    val createdTimestamp: Instant = Instant.now(),
    val updatedTimestamp: Instant = Instant.now()
)
