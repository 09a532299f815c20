/*
 * Passes the bean's URL to api.fetchMushroom on the IO dispatcher and returns what it returns.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.master.api.response.UploadUrlBean

internal suspend fun IdentifyRepository.`UploadImage`(`data`: UploadUrlBean) =
    withContext(Dispatchers.IO) {
  api.fetchMushroom(data.getURL)
}
