package plant.master.db

import kotlinx.coroutines.flow.Flow

/**
 * Toxicity identification results (table ToxicityInfo); ToxicityDao_Impl runs the SQL.
 */
interface ToxicityDao {
    suspend fun insert(toxicityInfo: ToxicityInfo): Long

    suspend fun delete(toxicityInfo: ToxicityInfo)

    suspend fun update(toxicityInfo: ToxicityInfo)

    suspend fun deleteById(id: Long)

    /** Newest first. */
    fun getAllToxicityInfo(): Flow<List<ToxicityInfo>>

    suspend fun getToxicityInfoById(id: Long): ToxicityInfo?
}
