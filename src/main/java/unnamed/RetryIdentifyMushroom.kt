package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the same base64 image to the direct mushroom identification again, on Dispatchers.IO; the
 * answer is returned unchanged.
 */
internal suspend fun IdentifyRepository.retryIdentifyMushroom(base64Image: String) =
    withContext(Dispatchers.IO) {
  api.identifyMushroom(base64Image)
}
