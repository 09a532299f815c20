/*
 * Holds one chat message; when Gson only serializes @Expose fields, it writes just content, role
 * and image.
 */
package plant.master.db

import com.google.gson.annotations.Expose

data class ChatMessage(
    val id: Long = 0,
    @Expose val content: String,
    val time: Long,
    @Expose val role: String,
    @Expose val image: String? = null,
    val localImagePath: String? = null
)
