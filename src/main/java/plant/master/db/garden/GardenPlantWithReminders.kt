package plant.master.db.garden

import androidx.room.Embedded
import androidx.room.Relation

import plant.master.db.reminder.GardenReminder

// --- Relationship Classes ---
data class GardenPlantWithReminders(
    @Embedded
    val gardenPlant: GardenPlant, // The GardenPlant entity itself

    @Relation(
        entity = GardenReminder::class,
        parentColumn = "id", // Column in GardenPlant
        entityColumn = "garden_plant_id",  // Column in GardenReminder
    )
    val reminders: List<GardenReminder>
)
