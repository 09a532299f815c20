package plant.master.db.garden

import kotlinx.coroutines.flow.Flow

/**
 * Spaces (table plant_spaces) and the garden plants in each; PlantSpaceDao_Impl runs the SQL.
 */
interface PlantSpaceDao {
    suspend fun insertSpace(space: PlantSpace): Long

    /** Deleting a space deletes its garden plants (foreign key ON DELETE CASCADE). */
    suspend fun deleteSpace(space: PlantSpace)

    suspend fun getSpaceById(id: Long): PlantSpace?

    /** Oldest first. */
    fun getAllSpaces(): Flow<List<PlantSpace>>

    /** Each space with the garden plants whose space_id names it. */
    fun getAllSpacesWithPlants(): Flow<List<SpaceWithPlants>>
}
