/*
 * Room row for one saved diagnosis; id 0 lets Room assign the key on insert, and isGarden is the
 * only mutable field.
 */
package plant.master.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DiagnosisInfo(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val employTime: String,
    val miniPic: String?,
    val albumImage: String?,
    val originalImage: String?,
    val imageUrl: String?,
    val sourceData: String,
    var isGarden: Boolean = false
)
