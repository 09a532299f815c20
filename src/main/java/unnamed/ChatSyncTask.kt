package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After the expert's reply is stored (requestAiReply, on the main dispatcher): reads the chat again and shows it. */
class ChatSyncTask(
    private val repository: ChatRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = repository.messageDao.getMessages()
        repository.messages = items
        repository.publish(items)
    }
}
