package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import plant.master.db.AppDatabase

/**
 * The identify screen's view model (IdentifyActivity): it runs the identify, diagnose, toxicity,
 * mushroom and insect requests ([execute]), holds the server client they call, the image upload
 * they fall back to and the tables they save to, and publishes each request's [IdentifyRecord] on
 * [resultLiveData] (StateObserver). The Trefle images of a result come from fetchTrefleImages
 * (TrefleSpeciesSearchCoroutine).
 */
class IdentifyRepository : ViewModel() {
    val api = PlantApiService()

    /** Every request posts its progress here; a saved answer (state 3) spends a free identification. */
    @JvmField
    val resultLiveData: MutableLiveData<IdentifyRecord> = object : MutableLiveData<IdentifyRecord>() {
        override fun postValue(value: IdentifyRecord) {
            if (value.state == 3) spendFreeIdentification()
            super.postValue(value)
        }
    }

    val database: AppDatabase = AppDatabase.getDatabase(AppContextHolder.context)
    val plantDao = database.plantDao()
    val diagnosisDao = database.diagnosisDao()
    val toxicityDao = database.toxicityDao()
    val mushroomDao = database.mushroomDao()
    val insectDao = database.insectDao()

    /** An unpaid user's free identifications ("identify_count", 10 at first) go down by one, never below 0. */
    private fun spendFreeIdentification() {
        val context = AppContextHolder.context
        if (ActivityUtils.isVip(context)) return
        val prefs = context.getSharedPreferences("my_preferences", 0)
        val left = prefs.getInt("identify_count", 10)
        if (left > 0) prefs.edit().putInt("identify_count", left - 1).apply()
    }

    /** Runs one request off the main thread (its image is decoded with a blocking Glide get). */
    fun execute(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(Dispatchers.IO, block = block)

    /**
     * Saves the decoded image as webp (the file the URL fallback uploads) in the record, with the
     * picked image's uri beside it (CropBitmapContinuation).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveImage(context: Context, uri: Uri, bitmap: Bitmap, fileName: String, record: IdentifyRecord) {
        withContext(Dispatchers.IO, CropBitmapContinuation(bitmap, fileName, record, uri.toString(), null) as suspend CoroutineScope.() -> Unit)
    }

    /** The image for the inline request: webp at quality 85, base64 without line breaks; null if it can't be encoded. */
    fun encodeBitmap(bitmap: Bitmap): String? = try {
        val out = ByteArrayOutputStream()
        @Suppress("DEPRECATION")
        if (bitmap.compress(Bitmap.CompressFormat.WEBP, 85, out)) Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP) else null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** Puts the image file to its presigned URL (ImageUploader: two tries); true when it landed. */
    suspend fun uploadFile(url: String, file: File): Boolean =
        withContext(Dispatchers.IO) { ImageUploader(file, url, ImageUploadService).run() }
}
