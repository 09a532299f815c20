/*
 * Calls api.scientificNameFetch on the IO dispatcher and returns its result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IdentifyRepository.launchRepositoryQuery(
    arg: String,
    extra: Boolean
) = withContext(Dispatchers.IO) { api.scientificNameFetch(arg, extra) }
