package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Identifies the plant in the whole list of uploaded images again, on the IO dispatcher.
 */
internal suspend fun IdentifyRepository.launchRepositoryWithList(
    list: List<String?>,
    extra: Boolean
) = withContext(Dispatchers.IO) { api.identify(list.filterNotNull(), extra) }
