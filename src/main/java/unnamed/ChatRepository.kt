package unnamed

import androidx.lifecycle.ViewModel

/**
 * The expert chat's view model (ExpertChatActivity). Its server part: the client that asks for the
 * reply (AiRequestTask) and the upload URL of a chat image (FileUploadTask puts the image).
 */
class ChatRepository : ViewModel() {
    val apiService = ApiService()
}
