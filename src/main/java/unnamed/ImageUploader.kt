/*
 * Uploads a file with an HTTP PUT to the given url through the service's lazily created OkHttp
 * client, trying at most twice. A success status returns true at once. A failed status or an
 * exception waits 500 ms and retries, and after the second failure run returns false.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.appcenter.crashes.Crashes
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class ImageUploader(
    private val image: File,
    private val url: String,
    private val service: ImageUploadService
) {
    suspend fun run(): Boolean {
        val startTime = System.currentTimeMillis()
        // attempt is 0 and then 1. Failures are reported to analytics and crash services only when
        // attempt + 1 reaches 2.
        repeat(2) { attempt ->
            try {
                val request = Request.Builder()
                    .url(url)
                    .put(image.asRequestBody("image/*".toMediaType()))
                    .build()

                val start = System.currentTimeMillis()
                val response = service.clientLazy.value.newCall(request).execute()
                response.close()
                val duration = System.currentTimeMillis() - start

                if (response.isSuccessful) return true

                response.code
                response.message
            } catch (e: Exception) {
                // Cancellation is rethrown, so the coroutine stops instead of retrying.
                if (e is CancellationException) throw e
                System.currentTimeMillis()
                e.printStackTrace()
                if (attempt + 1 >= 2) {
                    Analytics2.logEvent("UploadImageFailed")
                    Crashes.trackError(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // No delay follows the last attempt.
            if (attempt + 1 < 2) delay(500)
        }
        System.currentTimeMillis()
        return false
    }
}
