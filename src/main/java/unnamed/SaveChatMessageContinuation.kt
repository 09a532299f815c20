/*
 * Saves the user's text as a chat message stamped with the current time, reloads all messages, and
 * shows them on the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.master.db.ChatMessage

class SaveChatMessageContinuation(
    val viewModel: ChatViewModel,
    val text: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.messageDao
        val currentTimeMillis = System.currentTimeMillis()
        val message = ChatMessage(content = text, time = currentTimeMillis, role = "user")
        dao.insert(message)
        val messages = dao.getMessages()
        // withContext suspends until the main-thread step finishes, so onMessagesLoaded runs
        // afterwards, with the same list.
        withContext(Dispatchers.Main, ShowChatMessagesContinuation(viewModel, null, messages))
        viewModel.onMessagesLoaded(messages)
    }
}
