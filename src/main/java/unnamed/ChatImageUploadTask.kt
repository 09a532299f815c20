/*
 * Saves a user chat message and, when an image is given, uploads that image through a presigned
 * URL. Glide crops the image to 600 by 800, and it is saved as WebP with its path stored in the
 * new row. After an upload succeeds, the uploaded URL is written to that same row by its id.
 * uploadState is true only while the upload step runs, and every path ends by refreshing the
 * message list.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import plant.master.db.ChatMessage

suspend fun ChatRepository.sendMessage(imageUri: Uri?, context: Context, content: String) {
    val upload = uploadState
    val dao = messageDao

    var savedPath: String? = null
    if (imageUri != null) {
        // A failed load or save is swallowed and leaves savedPath null, so the message is kept as
        // text only and nothing is uploaded.
        try {
            val fileName = "${System.currentTimeMillis()}.webp"
            val bitmap = Glide.with(context)
                .asBitmap()
                .load(imageUri)
                .apply(RequestOptions().override(600, 800).centerCrop())
                .submit()
                .get()
            savedPath = AttributionHelper.saveBitmapAsWebp(bitmap, fileName, "chat_images")
        } catch (e: Exception) {
            // 忽略压缩失败
        }
    }

    val userMessage = ChatMessage(
        role = "user",
        content = content,
        image = null,
        localImagePath = savedPath,
        time = System.currentTimeMillis()
    )
    val insertedId = dao.insert(userMessage)
    val newMessages = dao.getMessages()
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main, ItemsSetterContinuation(this, null, newMessages) as suspend CoroutineScope.() -> Unit)

    // Text-only messages return here without touching uploadState.
    if (savedPath == null) {
        updateMessages(dao.getMessages())
        return
    }

    upload.postValue(true)
    try {
        val uploadInfo = apiService.requestUploadUrl()
        val presignUrl = uploadInfo?.presignURL
        // Only upload when a usable presigned URL was returned
        if (uploadInfo != null && presignUrl != null && presignUrl.startsWith("http")) {
            val success = withContext(Dispatchers.IO, FileUploadTask(File(savedPath), presignUrl, null))
            if (success) {
                val realUrl = uploadInfo.getURL
                // If any upload step fails, the row keeps only its local image path.
                dao.updateImageUrl(insertedId, realUrl)
            }
        }
    } catch (e: Exception) {
        Log.e("ChatViewModel", "图片上传失败", e)
    } finally {
        // Resetting in finally means a thrown upload error cannot leave uploadState stuck at true.
        upload.postValue(false)
    }

    updateMessages(dao.getMessages())
}
