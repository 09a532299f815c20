package plant.master.db

import androidx.lifecycle.LiveData

/**
 * Expert chat messages (table ChatMessage), oldest first; MessageDao_Impl runs the SQL.
 */
interface MessageDao {
    suspend fun insert(message: ChatMessage): Long

    suspend fun getMessages(): List<ChatMessage>

    /** Sets the uploaded image's URL on the message with this id. */
    suspend fun updateImageUrl(id: Long, imageUrl: String)

    /** The same list, observed: a new value whenever ChatMessage changes. */
    fun getMessagesAsync(): LiveData<List<ChatMessage>>
}
