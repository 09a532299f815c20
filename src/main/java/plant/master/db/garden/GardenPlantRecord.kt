/*
 * Holds one timestamped entry linked to a garden plant through garden_plant_id. recordType marks
 * which kind of entry it is, and every other optional field defaults to null.
 */
package plant.master.db.garden

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * Room needs type converters to store Instant, List<String> and the two enum columns.
 */
@Entity(tableName = "garden_plant_records")
data class GardenPlantRecord(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "garden_plant_id")
    val gardenPlantId: Long,

    val timestamp: Instant = Instant.now(),

    val recordType: GardenRecordType, // Enum for the type of record

    val textContent: String? = null,
    val imagePaths: List<String>? = null,

    val completedCareActionType: CompletedCareActionType? = null,
    val completedCareActionNotes: String? = null,

    val sourceReminderId: Long? = null,
    @ColumnInfo(name = "diagnosis_info_id")
    val diagnosisInfoId: Long? = null
)
