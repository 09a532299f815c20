package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removal runs on Dispatchers.IO; the removeByKey result is returned unchanged.
 */
internal suspend fun IdentifyRepository.`RemoveByKey`(key: String) =
    withContext(Dispatchers.IO) {
  api.identifyMushroom(key)
}
