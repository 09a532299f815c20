package unnamed

import kotlinx.coroutines.CoroutineScope
import plant.identifier.identify.flower.diagnosis.R
import plant.master.api.response.TrefleSearchResponse

/**
 * Searches the Trefle plant list for a scientific name; null when the call fails.
 */
class HistoryActionRunner(
    private val api: ApiService,
    private val name: String
) : suspend (CoroutineScope) -> TrefleSearchResponse? {
    override suspend fun invoke(scope: CoroutineScope): TrefleSearchResponse? {
        val response = api.retrofit.create(PlantApi::class.java).searchTreflePlant(trefleToken(), name).execute()
        return if (response.isSuccessful) response.body() else null
    }
}

/** The Trefle token: a setting of the app's resources (empty by default). */
internal fun trefleToken(): String = android.app.ActivityThread.currentApplication().getString(R.string.trefle_token)
