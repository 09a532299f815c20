/*
 * Carries only the file suffix sent when requesting an upload URL.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class UploadUrlRequest(
    @Expose val suffix: String,
)
