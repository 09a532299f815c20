/*
 * Runs one batch plant identification from picked images to a saved database row. It posts a
 * single record object to the repository's live data, then processes the images off the main
 * thread and uploads each path to a presigned URL. It calls the identify API, allowing one retry,
 * and stores the parsed detail as a PlantInfo. The same record is reposted at each stage with
 * state 2 after uploads, 3 after insertion and 4 on failure. The class below adapts the function
 * into a suspend lambda and supplies the current time as its long argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.microsoft.appcenter.crashes.Crashes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.master.api.response.PlantDetailBean
import plant.master.api.response.UploadUrlBean
import plant.master.db.PlantInfo
import plant.master.ui.activity.identify.IdentifyActivity
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException

suspend fun identifyBatch(
    forceUpload: Boolean,
    repository: IdentifyRepository,
    activity: IdentifyActivity,
    imagePaths: List<Uri>,
    longArg: Long
) {
    val state = repository.resultLiveData
    val rec = IdentifyRecord(forceUpload, longArg)
    // Posting before any work lets observers show the record while processing and uploads run.
    state.postValue(rec)

    try {
        val ctx: Context = activity.applicationContext
        withContext(Dispatchers.IO) {
            ProcessImagesLambda(imagePaths, rec, ctx).invoke()
        }

        val uploaded = ArrayList<String>()
        // rec.paths is read only after image processing returns. When it is null, nothing is
        // uploaded and identify receives an empty list.
        val pathList = rec.paths.orEmpty()

        for (path in pathList) {
            val newUrl: UploadUrlBean? = repository.api.requestUploadUrl()
            val presignUrl = newUrl?.presignURL
            // A missing or non-http presigned URL aborts the whole batch, even after earlier files
            // were uploaded.
            if (newUrl == null || presignUrl == null || !presignUrl.startsWith("http")) {
                rec.state = 4
                state.postValue(rec)
                return
            }
            if (!repository.uploadFile(presignUrl, File(path))) {
                rec.state = 4
                state.postValue(rec)
                return
            }
            // Identify receives getURL values, not the presigned upload URLs.
            uploaded.add(newUrl.getURL)
        }

        rec.state = 2
        rec.uploads = uploaded
        state.postValue(rec)

        val api = repository.api
        var rawResponse = withContext(Dispatchers.IO) {
            api.identify(uploaded, forceUpload)
        }

        // Requests the identification once more when the first answer is unusable
        val retry = suspend {
            withContext(Dispatchers.IO) {
                repository.api.identify(uploaded, forceUpload)
            }
        }

        var maxAttempts = 2

        var success: PlantDetailBean? = null

        var currAttempt = 1
        // For example, a nonzero code on attempt 1 retries and moves to attempt 2. A second
        // nonzero code breaks with no result, which ends in state 4.
        while (currAttempt <= maxAttempts && success == null) {
            // A null response throws here, and the outer catch turns that into state 4.
            if (rawResponse!!.code != 0) {
                if (currAttempt == 1) {
                    rawResponse = retry()
                    currAttempt++
                    continue
                }
                break
            }
            val jsonText = rawResponse.data as String?
            if (jsonText.isNullOrEmpty() || jsonText.length < 5) {
                break
            }
            try {
                success = Gson().fromJson(jsonText, PlantDetailBean::class.java)
                Log.i("IdentifyViewModel", "JSON解析成功 (尝试次数: $currAttempt)")
            } catch (e: JsonSyntaxException) {
                // A parse failure on attempt 1 swaps in a retried response. On attempt 2 it is
                // only reported, and the loop then exits with no result.
                if (currAttempt == 1) {
                    rawResponse = retry()
                } else {
                    Crashes.trackError(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            currAttempt++
        }

        val detail: PlantDetailBean? = success

        val common = detail?.commonName
        val sci = detail?.scientificName

        // Blank names count as a failed identification, just like an absent result.
        if (detail == null || common == null || common.isBlank() || sci == null || sci.isBlank()) {
            rec.state = 4
            state.postValue(rec)
            return
        }

        Analytics2.logEvent("IdentifyBatch")
        val trefleImgs = detail.trefleImages
        // Extra images are fetched by scientific name only when the detail carries none.
        if (trefleImgs == null || trefleImgs.isEmpty()) {
            val fetchedImages = repository.fetchTrefleImages(sci)
            detail.trefleImages = fetchedImages
        }

        val gsonForDb = Gson()
        val detailJson: String = gsonForDb.toJson(detail)

        val nowText: String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

        val plantDao = repository.plantDao
        val morph = detail.morphology.orEmpty()

        // Each image field takes the first list entry, or null when that list is empty or null.
        val info = PlantInfo(
            name = common,
            desc = morph,
            employTime = nowText,
            miniPic = rec.paths?.firstOrNull(),
            albumImage = "",
            originalImage = rec.processedPaths?.firstOrNull(),
            imageUrl = rec.uploads?.firstOrNull(),
            sourceData = detailJson
        )

        val insertedId: Long = plantDao.insert(info)

        rec.state = 3
        rec.id = insertedId
        state.postValue(rec)
    } catch (e: Exception) {
        // Rethrowing lets coroutine cancellation propagate instead of being recorded as a failed
        // identification.
        if (e is CancellationException) {
            throw e
        }
        e.printStackTrace()
        rec.state = 4
        state.postValue(rec)
        Crashes.trackError(e)
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

/**
 * The multi-mode identify request as IdentifyActivity.identifyBatch hands it to
 * IdentifyRepository.execute (from Java, with no continuation of its own): identifyBatch on the
 * picked images, timed from now.
 */
class IdentifyBatchCoroutine(
    private val forceVip: Boolean,
    private val repository: IdentifyRepository,
    private val activity: IdentifyActivity,
    private val images: List<Uri>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused, and the start time becomes identifyBatch's long argument.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        identifyBatch(forceVip, repository, activity, images, System.currentTimeMillis())
}
