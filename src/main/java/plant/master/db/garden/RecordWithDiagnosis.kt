package plant.master.db.garden

import androidx.room.Embedded
import androidx.room.Relation

import plant.master.db.DiagnosisInfo

/**
 * Room fills diagnosisInfo by matching diagnosis_info_id to DiagnosisInfo id; with no matching
 * row it stays null.
 */
data class RecordWithDiagnosis(
    @Embedded // The GardenPlantRecord fields will be inlined
    val record: GardenPlantRecord,

    @Relation(
        parentColumn = "diagnosis_info_id", // Column in GardenPlantRecord table
        entityColumn = "id"                   // Column in DiagnosisInfo table to match
    )
    val diagnosisInfo: DiagnosisInfo? // This will hold the linked DiagnosisInfo, or null
)
