/*
 * Sends the chat messages newer than infoMessage to AiRequestTask on the IO dispatcher and stores
 * the reply as an assistant message when the result code is 0 and the text is non-empty.
 * ChatSyncTask then runs on the main dispatcher, and sendState becomes true whatever the reply
 * result was.
 */
package unnamed

import android.text.TextUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import plant.master.db.ChatMessage

suspend fun ChatRepository.requestAiReply(messagesDb: List<ChatMessage>) {
        AnalyticsHolder.logEvent("ChatUser")

        // The cutoff is strict: with infoMessage at time 100, a message at time 100 is left out.
        val aiMessages = messagesDb.filter { it.time > infoMessage.time }
        val messagesForRequest: List<ChatMessage> = aiMessages

        val replyResult = withContext(
            Dispatchers.IO,
            AiRequestTask(messagesForRequest, apiService, null)
        )

        if (replyResult.code == 0) {
            val reply = replyResult.data as String?
            if (!TextUtils.isEmpty(reply)) {
                AnalyticsHolder.logEvent("ChatAI")
                val assistantMsg = ChatMessage(role = "assistant", content = reply!!, time = System.currentTimeMillis())
                messageDao.insert(assistantMsg)
            }
        }

        withContext(Dispatchers.Main, ChatSyncTask(this, null))

        sendState.setValue(true)

}
