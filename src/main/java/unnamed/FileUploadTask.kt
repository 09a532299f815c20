package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Puts the image file to its presigned URL (ImageUploader: two tries); true when it landed.
 */
class FileUploadTask(
    private val image: File,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = ImageUploader(image, url, ImageUploadService).run()
}
