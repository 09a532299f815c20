package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plant.master.db.AppDatabase
import plant.master.db.ChatMessage
import plant.master.db.MessageDao

/**
 * The expert chat's view model (ExpertChatActivity). Its server part: the client that asks for the
 * reply (AiRequestTask) and the upload URL of a chat image (FileUploadTask puts the image).
 */
class ChatRepository : ViewModel() {
    val apiService = ApiService()

    /** The stored chat (table ChatMessage). */
    @JvmField
    val messageDao: MessageDao = AppDatabase.getDatabase(AppContextHolder.context).messageDao()

    /** The same DAO, observed by the screen: every change of the table reaches [append]. */
    @JvmField
    val chatSource: MessageDao = messageDao

    /** The messages shown, oldest first. */
    @JvmField
    var messages: List<ChatMessage> = emptyList()

    /** True once the stored messages have been read. */
    @JvmField
    var loaded = false

    /** What the screen observes: the list to show (the adapter takes it and scrolls to its end). */
    @JvmField
    val messageList = MutableLiveData<List<ChatMessage>>()

    /** True while the user may send (no reply awaited); the send button follows it. */
    @JvmField
    val isTyping = MutableLiveData<Boolean>()

    /** True while a chat image is being uploaded; the send button is disabled meanwhile. */
    @JvmField
    val errorHolder = MutableLiveData<Boolean>()

    /** Set true again when the reply has arrived (requestAiReply). */
    val sendState: MutableLiveData<Boolean>
        get() = isTyping

    /** The upload flag sendMessage sets around the image upload. */
    val uploadState: MutableLiveData<Boolean>
        get() = errorHolder

    /** Only messages newer than this one are sent to the expert; time 0 sends the whole chat. */
    @JvmField
    var infoMessage = ChatMessage(content = "", time = 0L, role = "assistant")

    /** Hands [items] to the screen. */
    fun publish(items: List<ChatMessage>) {
        messageList.value = items
    }

    /** The stored messages changed (chatSource's live list): shows them. */
    fun append(items: List<ChatMessage>) {
        messages = items
        loaded = true
        publish(items)
    }

    /** Shows [items] read again after a send (called off the main thread). */
    fun updateMessages(items: List<ChatMessage>) {
        messages = items
        messageList.postValue(items)
    }

    /** Deletes the whole chat; the observed list then shows it empty. */
    fun clearMessages() {
        viewModelScope.launch(Dispatchers.IO) {
            val database = AppDatabase.getDatabase(AppContextHolder.context)
            database.openHelper.writableDatabase.execSQL("DELETE FROM ChatMessage")
            database.invalidationTracker.refreshVersionsAsync()
            updateMessages(emptyList())
        }
    }
}
