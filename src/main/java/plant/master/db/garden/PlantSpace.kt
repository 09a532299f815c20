package plant.master.db.garden

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

import java.time.Instant

/**
 * Represents a "space" or area where plants can be placed. (e.g., "Outdoor Garden", "Living Room Windowsill").
 *
 * @param id Unique identifier for the space.
 * @param name User-defined name for this space.
 * @param iconName Optional: Name or identifier of an icon to represent this space in the UI.
 * @param creationTimestamp Timestamp of when this space was created.
 */
@Entity(tableName = "plant_spaces")
@Parcelize
data class PlantSpace(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val name: String,
    val iconName: String? = null,
    val creationTimestamp: Instant = Instant.now()
) : Parcelable
