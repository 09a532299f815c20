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
    val context = PlantApp.getContext()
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
            _uiState.value = watered
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Runs after a caught Exception too, so the screen always gets the done signal.
    _submitDone.value = true
}
