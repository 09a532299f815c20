package unnamed

import androidx.lifecycle.ViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The identify screen's view model (IdentifyActivity): the server client its identify, diagnose,
 * toxicity, mushroom and insect runs call, and the image upload they fall back to. The Trefle
 * images of a result come from fetchTrefleImages (TrefleSpeciesSearchCoroutine).
 */
class IdentifyRepository : ViewModel() {
    val api = PlantApiService()

    /** Puts the image file to its presigned URL (ImageUploader: two tries); true when it landed. */
    suspend fun uploadFile(url: String, file: File): Boolean =
        withContext(Dispatchers.IO) { ImageUploader(file, url, ImageUploadService).run() }
}
