/*
 * Finds image URLs for a species: a search run on the IO dispatcher lists candidates, the matching
 * one's id drives a detail request, and its images go through imagesOf. A null response, empty
 * data, no match or null images each yields an empty list.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.appcenter.crashes.Crashes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IdentifyRepository.fetchTrefleImages(
    speciesName: String
): List<String> {
    return try {
        val searchResponse = withContext(Dispatchers.IO, HistoryActionRunner(api, speciesName))
        val data = searchResponse?.data
        if (searchResponse == null || data.isNullOrEmpty()) {
            emptyList()
        } else {
            // Match ignoring case and spaces
            val targetKey = speciesName.lowercase().replace(" ", "")
            // Example: "Rosa Canina" and "rosacanina" both normalize to rosacanina; the first
            // matching entry wins.
            val species = data.firstOrNull { it.scientific_name?.lowercase()?.replace(" ", "") == targetKey }
            if (species == null) {
                emptyList()
            } else {
                val speciesId = species.id
                val speciesName2 = species.scientific_name

                val detailResponse = withContext(Dispatchers.IO, UserScopedConfigCopier(speciesId, api))
                val images = detailResponse?.data?.images
                if (images == null) {
                    emptyList()
                } else {
                    val urls = imagesOf(images)
                    urls.size
                    urls
                }
            }
        }
    } catch (e: Exception) {
        // Rethrown so cancellation still propagates; other exceptions are reported to both crash
        // services and give an empty list.
        if (e is CancellationException) throw e
        Crashes.trackError(e)
        FirebaseCrashlytics.getInstance().recordException(e)
        emptyList()
    }
}
