package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.master.api.ApiResponseBean
import plant.master.ui.activity.benchmark.BenchmarkActivity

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

    /** One benchmark run of the benchmark screen (context): BenchmarkCaptureTask times and makes it. */
    suspend fun runBenchmarkCapture(
        context: Context,
        imageUri: Uri,
        targetWidth: Int,
        targetHeight: Int,
        scaleType: String,
        runIndex: Int,
        outputDir: File
    ): BenchmarkRow =
        BenchmarkCaptureTask(targetWidth, targetHeight, scaleType, runIndex, outputDir, context as BenchmarkActivity, imageUri).run()
}
