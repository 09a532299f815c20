package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs FaviconsGroupView with the whole list on the IO dispatcher.
 */
internal suspend fun IdentifyRepository.launchRepositoryWithList(
    list: List<String?>,
    extra: Boolean
) = withContext(Dispatchers.IO, FaviconsGroupView(api, list, extra))
