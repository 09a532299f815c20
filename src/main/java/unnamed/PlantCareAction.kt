/*
 * Queries care data for a keyword, choosing the query type from the stage number and running the
 * API call on the IO dispatcher; data is posted only when the response code is 0.
 */
package unnamed

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import plant.master.api.ApiResponseBean

class PlantCareAction(
    private val keyword: String,
    private val stage: Int,
    private val callbacks: Callbacks
) {
    suspend fun run() {
        // Maps the care stage index to the type sent with the query
        val t = when (stage) {
            1 -> "water"
            2 -> "planting"
            3 -> "prun"
            4 -> "soil"
            5 -> "flower"
            6 -> "fruit"
            else -> "sunlight"
        }
        try {
            val response = withContext(IO) {
                callbacks.api.query(t, keyword)
            } as ApiResponseBean
            if (response.code == 0) {
                callbacks.careData.post(response.data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached after success, after a nonzero code, or after an exception that was only logged.
        callbacks.finished.post(true)
    }
}
