package unnamed

import java.time.Instant
import plant.master.db.garden.CompletedCareActionType

/** A care action done from a reminder (type), from a CARE_ACTION_LOG record. */
data class CareActionItem(
    override val id: Long,
    val gardenPlantId: Long,
    override val timestamp: Instant,
    val type: CompletedCareActionType?,
    val notes: String?
) : DiagnosisRecord()
