package unnamed

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.master.PlantApp
import plant.master.api.request.WaterRequest
import plant.master.api.response.UploadUrlBean
import plant.master.ui.activity.water.WaterResponse

private suspend fun PlantFormViewModel.uploadPhoto() {
    val context = PlantApp.instance
    try {
        // A photo is uploaded only when a photoUrl is set; otherwise the form is submitted as it
        // is.
        if (!TextUtils.isEmpty(_formState.value?.photoUrl)) {
            val urlResp: UploadUrlBean? = scheduler.requestUploadUrl()
            val presignUrl: String? = urlResp?.presignURL
            if (urlResp != null && presignUrl != null && presignUrl.startsWith("http")) {
                val photoFile = PhotoFile(false, 0L)
                val fileName = System.currentTimeMillis().toString() + ".webp"
                val bitmap = Glide.with(context)
                    .asBitmap()
                    .load(_formState.value?.photoUrl)
                    .apply(RequestOptions().override(600, 800).centerCrop())
                    .submit()
                    .get()
                val sourcePath: String = _formState.value?.photoUrl!!
                val sourceBitmap = bitmap!!
                withContext(Dispatchers.IO) { saveAsWebp(sourceBitmap, fileName, photoFile, sourcePath) }
                val uploadUrl = urlResp.presignURL
                val outFile = File(photoFile.path)
                val ok = withContext(Dispatchers.IO) { uploadToS3(uploadUrl, outFile) }
                // If the upload fails, photoUrl keeps the local path and that is what gets
                // submitted.
                if (ok) {
                    _formState.value?.photoUrl = urlResp.getURL
                }
            }
        }

        val request: WaterRequest = _formState.value?.toWaterRequest()!!

        val resp = withContext(Dispatchers.IO) {
            scheduler.submitWater(request)
        }
        if (resp.code == 0) {
            val watered = Gson().fromJson(resp.data as String?, WaterResponse::class.java)
            _uiState.postValue(watered)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Runs after a caught Exception too, so the screen always gets the done signal. Posted: this
    // runs on the IO dispatcher, where setting a value directly throws.
    _submitDone.postValue(true)
}

/** Where the calculator's photo was saved as webp for the upload (path), once saveAsWebp ran. */
class PhotoFile(var saved: Boolean, var size: Long) {
    var path: String = ""
}

/** Saves the decoded photo as webp under the app's files ("water_images") and notes the file. */
private fun saveAsWebp(bitmap: android.graphics.Bitmap, fileName: String, photoFile: PhotoFile, sourcePath: String) {
    val path = AttributionHelper.saveBitmapAsWebp(bitmap, fileName, "water_images") ?: return
    photoFile.path = path
    photoFile.saved = true
    photoFile.size = File(path).length()
}

/** Puts the file to its presigned URL (ImageUploader: two tries); true when it landed. */
private suspend fun uploadToS3(url: String, file: File): Boolean = ImageUploader(file, url, ImageUploadService).run()

/**
 * The coroutine body WaterResultFragment launches on every resume: uploads the photo if there is
 * one, asks the server for the watering answer and publishes it. The second argument is the
 * completion of the launch (always null).
 */
class PhotoUploadTask(
    private val viewModel: PlantFormViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.uploadPhoto()
}
