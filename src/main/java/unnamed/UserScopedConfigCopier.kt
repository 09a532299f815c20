package unnamed

import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import plant.master.api.response.TrefleSpeciesResponse

/**
 * Fetches one Trefle species (with its images) by id; null when the call fails.
 */
class UserScopedConfigCopier(
    private val speciesId: Int,
    private val api: ApiService
) : suspend (CoroutineScope) -> TrefleSpeciesResponse? {
    override suspend fun invoke(scope: CoroutineScope): TrefleSpeciesResponse? {
        val response = try {
            api.retrofit.create(PlantApi::class.java).getTrefleSpecies("species/$speciesId", trefleToken()).execute()
        } catch (e: IOException) {
            return null
        }
        return if (response.isSuccessful) response.body() else null
    }
}
