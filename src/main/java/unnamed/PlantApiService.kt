package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.master.api.ApiResponseBean

/**
 * The server client with the calls whose request classes take the language from the app itself
 * (PlantApp): search by name, toxicity and mushroom by image URL, and the benchmark's capture.
 */
class PlantApiService : ApiService() {

    /** The plant details for a name: the app's SearchPlantCoroutine makes the call. */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchPlant(name: String): ApiResponseBean<String> =
        withContext(Dispatchers.IO, SearchPlantCoroutine(this, name, null) as suspend CoroutineScope.() -> ApiResponseBean<String>)

    /** Toxicity of the plant in an uploaded image: the app's ToxicityCheck makes the call. */
    @Suppress("UNCHECKED_CAST")
    suspend fun identifyToxicityByUrl(imageUrl: String): ApiResponseBean<String> =
        withContext(Dispatchers.IO, ToxicityCheck(this, imageUrl, null) as suspend CoroutineScope.() -> ApiResponseBean<String>)

    /** The mushroom in an uploaded image: the app's MushroomCall makes the call. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchMushroom(imageUrl: String): ApiResponseBean<String> =
        withContext(Dispatchers.IO, MushroomCall(this, imageUrl, null) as suspend CoroutineScope.() -> ApiResponseBean<String>)

    /**
     * One benchmark run: decode the image at the size and scale type, save it as webp, encode it
     * as base64 and identify it, timing each step. A failure is kept in the row's error.
     */
    suspend fun runBenchmarkCapture(
        context: Context,
        imageUri: Uri,
        targetWidth: Int,
        targetHeight: Int,
        scaleType: String,
        runIndex: Int,
        outputDir: File
    ): BenchmarkRow {
        val row = BenchmarkRow(targetWidth, targetHeight, runIndex, scaleType)
        val start = System.currentTimeMillis()
        try {
            val options = RequestOptions().override(targetWidth, targetHeight)
            val bitmap: Bitmap = Glide.with(context).asBitmap().load(imageUri)
                .apply(if (scaleType == "centerCrop") options.centerCrop() else options.fitCenter()).submit().get()
            row.actualW = bitmap.width
            row.actualH = bitmap.height
            val decoded = System.currentTimeMillis()
            row.glideMs = decoded - start

            val file = File(outputDir, "${targetWidth}x${targetHeight}_${scaleType}_$runIndex.webp")
            val bytes = ByteArrayOutputStream().use { out ->
                @Suppress("DEPRECATION")
                bitmap.compress(Bitmap.CompressFormat.WEBP, 80, out)
                out.toByteArray()
            }
            file.writeBytes(bytes)
            row.fileSizeBytes = file.length()
            val saved = System.currentTimeMillis()
            row.saveMs = saved - decoded

            val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            row.base64Bytes = base64.length
            val encoded = System.currentTimeMillis()
            row.base64Ms = encoded - saved

            val response = scientificNameFetch(base64, false)
            row.apiMs = System.currentTimeMillis() - encoded
            row.apiCode = response.code
            val data: String? = response.data
            if (response.code == 0 && !data.isNullOrEmpty()) {
                try {
                    val json = JsonParser.parseString(data).asJsonObject
                    row.commonName = json.get("commonName")?.takeIf { !it.isJsonNull }?.asString
                } catch (e: RuntimeException) {
                    row.jsonOk = false
                    row.error = e.message ?: e.toString()
                }
            } else {
                row.error = response.msg
            }
        } catch (e: Exception) {
            row.error = e.message ?: e.toString()
        }
        row.totalMs = System.currentTimeMillis() - start
        return row
    }
}
