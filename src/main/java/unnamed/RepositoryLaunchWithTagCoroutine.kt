/*
 * Runs a ScrollingSequentialBuilder over api, arg and extra as the IO-dispatcher block.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IdentifyRepository.launchRepositoryQueryWithTag(
    arg: String,
    extra: Boolean
) = withContext(Dispatchers.IO, ScrollingSequentialBuilder(api, arg, extra))
