package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.master.api.response.UploadUrlBean

suspend fun loadResultCoroutine(repository: IdentifyRepository, resultBean: UploadUrlBean, cdnRetry : Boolean = false)
        = withContext(Dispatchers.IO) {
    // This runs on the IO dispatcher. The insect request by URL takes no cdnRetry flag.
    repository.api.identifyInsectByUrl(resultBean.getURL)
}
