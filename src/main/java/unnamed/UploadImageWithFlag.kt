/*
 * Sends the bean's URL and the resize flag to api.identifyByUrl on the IO dispatcher, returning
 * its result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.master.api.response.UploadUrlBean

internal suspend fun IdentifyRepository.`UploadImageWithFlag`(`data`: UploadUrlBean, resize: Boolean) =
    withContext(Dispatchers.IO) {
  api.identifyByUrl(data.getURL, resize)
}
