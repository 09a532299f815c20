package plant.master.db.garden

import java.time.Instant

/**
 * Only gardenPlantId and recordType are required. timestamp defaults to construction time, id to
 * 0, everything else to null.
 */
data class GardenPlantRecord(
    val id: Long = 0,

    val gardenPlantId: Long,

    val timestamp: Instant = Instant.now(),

    val recordType: GardenRecordType, // Enum for the type of record

    val textContent: String? = null,
    val imagePaths: List<String>? = null,

    val completedCareActionType: CompletedCareActionType? = null,
    val completedCareActionNotes: String? = null,

    val sourceReminderId: Long? = null,
    val diagnosisInfoId: Long? = null
)
