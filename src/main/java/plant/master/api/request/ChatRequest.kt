/*
 * Gson-annotated request body holding a language string and the chat message history.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose
import plant.master.db.ChatMessage

data class ChatRequest(
    @Expose val language: String,
    @Expose val messages: List<ChatMessage>
)
