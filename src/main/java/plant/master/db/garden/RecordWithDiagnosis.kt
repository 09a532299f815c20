package plant.master.db.garden

import androidx.room.Embedded
import androidx.room.Relation

import plant.master.db.DiagnosisInfo

/**
 * Room fills diagnosisInfo by matching linked_diagnosis_id to DiagnosisInfo uid; with no matching
 * row it stays null.
 */
data class RecordWithDiagnosis(
    @Embedded // The GardenPlantRecord fields will be inlined
    val record: GardenPlantRecord,

    @Relation(
        parentColumn = "linked_diagnosis_id", // Column in GardenPlantRecord table
        entityColumn = "uid"                  // Column in DiagnosisInfo table to match
    )
    val diagnosisInfo: DiagnosisInfo? // This will hold the linked DiagnosisInfo, or null
)
