package plant.master.db

import kotlinx.coroutines.flow.Flow

/**
 * Mushroom identification results (table MushroomInfo); MushroomDao_Impl runs the SQL.
 */
interface MushroomDao {
    suspend fun insert(mushroomInfo: MushroomInfo): Long

    suspend fun delete(mushroomInfo: MushroomInfo)

    suspend fun update(mushroomInfo: MushroomInfo)

    suspend fun deleteById(id: Long)

    /** Newest first. */
    fun getAllMushroomInfo(): Flow<List<MushroomInfo>>

    suspend fun getMushroomInfoById(id: Long): MushroomInfo?
}
