package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import plant.master.api.ApiResponseBean
import plant.master.api.TokenGenerator
import plant.master.api.request.ChatRequest
import plant.master.db.ChatMessage

/**
 * Sends the chat so far to the server's chat endpoint; the answer's data is the reply text. A
 * failed call answers a bean with the HTTP code or -1 and no data.
 */
class AiRequestTask(
    private val messages: List<ChatMessage>,
    private val apiService: ApiService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> ApiResponseBean<String> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): ApiResponseBean<String> = try {
        val path = "chat" + TokenGenerator.generateToken(TokenGenerator.createPayload())
        val request = ChatRequest(ApiService.getToken(apiService), messages)
        val response = apiService.retrofit.create(PlantApi::class.java).chat(path, request).execute()
        val body = response.body()
        if (response.isSuccessful && body != null) body
        else ApiResponseBean<String?>(response.code(), response.message(), null) as ApiResponseBean<String>
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResponseBean<String?>(-1, e.message ?: e.toString(), null) as ApiResponseBean<String>
    }
}
