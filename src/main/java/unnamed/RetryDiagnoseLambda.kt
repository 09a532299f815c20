package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.master.api.ApiResponseBean

/**
 * The one retry of a multi-mode diagnosis (SaveIdentifyLambda): the same uploaded images asked
 * again through the server's diagnoseBatch, on the IO dispatcher.
 */
class RetryDiagnoseLambda(
    private val repository: IdentifyRepository,
    private val uploadedUrls: List<String>,
    private val showProposals: Boolean
) {
    suspend operator fun invoke(): ApiResponseBean<String> =
        withContext(Dispatchers.IO) { repository.api.diagnoseBatch(uploadedUrls, showProposals) }
}
