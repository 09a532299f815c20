package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The intro message as ExpertChatActivity launches it on the IO dispatcher (from Java, with no continuation of its own). */
class InsertAssistantMessageTask(
    private val repository: ChatRepository,
    private val content: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.insertAssistantMessage(content)
}
