package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.master.api.response.UploadUrlBean

suspend fun loadResultCoroutine(repository: IdentifyRepository, resultBean: UploadUrlBean, cdnRetry : Boolean = false)
        = withContext(Dispatchers.IO) {
    // This runs on the IO dispatcher. cdnRetry is passed through and defaults to false.
    imageUploadCoroutine(repository.api, resultBean.getURL, cdnRetry)
}
