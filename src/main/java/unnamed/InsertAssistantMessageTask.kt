/*
 * Stores an assistant message and makes it infoMessage, the cutoff after which requestAiReply
 * picks the messages it sends.
 */
package unnamed

import plant.master.db.ChatMessage

suspend fun ChatRepository.insertAssistantMessage(content: String) {
    val assistantMsg = ChatMessage(
        role = "assistant",
        content = content,
        time = System.currentTimeMillis()
    )
    messageDao.insert(assistantMsg)
    infoMessage = assistantMsg
}
