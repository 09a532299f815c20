package plant.master.db.garden

import androidx.room.Embedded
import androidx.room.Relation

// Data class to hold a Space with its list of GardenPlant items
data class SpaceWithPlants(
    @Embedded val space: PlantSpace,
    @Relation(
        parentColumn = "id", // Column in PlantSpace
        entityColumn = "space_id"  // Column in GardenPlant
    )
    val plants: List<GardenPlant>
)
