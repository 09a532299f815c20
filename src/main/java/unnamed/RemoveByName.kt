/*
 * Calls the API's removeByName on the IO dispatcher and returns its result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IdentifyRepository.`RemoveByName`(name: String) =
    withContext(Dispatchers.IO) {
  apiRepository.removeByName(name)
}
