/*
 * Diagnoses a plant from an image URI: the image is loaded through Glide at reduced size, saved,
 * and sent for diagnosis, and the resulting JSON is parsed, stored and reported. A single
 * IdentifyRecord is mutated and reposted to the repository's LiveData at each stage, with status 2
 * while a request is in flight, 3 on success and 4 on failure. The diagnosis comes from a direct
 * request with the encoded bitmap; when that yields no response, the image is uploaded to a
 * presigned URL and diagnosed by its URL instead. One extra request is allowed when the first
 * response fails or cannot be parsed. DiagnosePlantContinuation wraps the call as a suspend lambda
 * and stamps it with the time it runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog
import android.content.Context
import android.net.Uri
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.microsoft.appcenter.crashes.Crashes
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.master.api.ApiResponseBean
import plant.master.api.PlantDiagnosis
import plant.master.db.DiagnosisInfo
import plant.master.db.garden.GardenPlant
import plant.master.db.garden.GardenPlantRecord
import plant.master.db.garden.GardenRecordType
import plant.master.ui.activity.identify.IdentifyActivity

suspend fun diagnosePlant(
    isPro: Boolean,
    repository: IdentifyRepository,
    activity: IdentifyActivity,
    uri: Uri,
    plant: GardenPlant?,
    createdAt: Long
) {
    val restService = repository.api
    val dao = repository.diagnosisDao
    val dispatcher = repository.resultLiveData
    val record = IdentifyRecord(isPro, createdAt)
    // Posting before any loading lets observers see the pending record; every later post sends
    // this same instance after mutation.
    dispatcher.postValue(record)
    var response: ApiResponseBean<String>? = null
    var diagnosis: PlantDiagnosis? = null
    // Holds a closure that repeats whichever request produced response, so the retry loop needs no
    // knowledge of which path was taken.
    var retry: (suspend () -> ApiResponseBean<String>)? = null
    val filename = "${System.currentTimeMillis()}.webp"
    val context: Context = activity
    // The image is scaled to fit within 600 by 800; get() below blocks the current thread until
    // decoding finishes.
    val future = Glide.with(context)
        .asBitmap()
        .load(uri)
        .apply(RequestOptions().override(600, 800).fitCenter())
        .submit()
    try {
        val bitmap = future.get()
        // The upload and the stored rows read record.imagePath and record.imageName after this
        // call, so saving has to come first.
        repository.saveImage(context.applicationContext, uri, bitmap, filename, record)
        val imageContent = repository.encodeBitmap(bitmap)
        // A null encoding skips the direct request, leaving response null so the upload path runs.
        if (imageContent != null) {
            try {
                record.status = 2
                dispatcher.postValue(record)
                response = withContext(Dispatchers.IO) {
                    restService.requestDiagnosis(imageContent, isPro)
                }
                // A non-zero code discards the direct response, which sends control into the
                // upload path below.
                if (response.code != 0) {
                    response.code
                    response = null
                } else {
                    retry = {
                        withContext(Dispatchers.IO) {
                            repository.api.requestDiagnosis(imageContent, isPro)
                        }
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops; any other failure just falls
                // back to uploading.
                if (e is CancellationException) throw e
                response = null
            }
        }
        // Without a usable direct result the image is uploaded and diagnosed by its URL.
        if (response == null) {
            val uploadResult = restService.requestUploadUrl()
            val uploadUrl = uploadResult?.presignURL
            // A missing result or a presign URL not starting with "http" ends with status 4; the
            // finally block still clears the Glide request.
            if (uploadResult == null || uploadUrl == null || !uploadUrl.startsWith("http")) {
                record.status = 4
                dispatcher.postValue(record)
                Analytics2.logEvent("diagnosePlantFailed4")
                return
            }
            val uploadFile = File(record.imagePath)
            if (!repository.uploadFile(uploadUrl, uploadFile)) {
                record.status = 4
                dispatcher.postValue(record)
                Analytics2.logEvent("diagnosePlantFailed2")
                return
            }
            record.status = 2
            dispatcher.postValue(record)
            val imageUrl = uploadResult.getURL
            response = withContext(Dispatchers.IO) {
                restService.requestImageResult(imageUrl, isPro)
            }
            // The closure captures uploadResult, so a retry asks again for the same uploaded image
            // URL.
            retry = {
                withContext(Dispatchers.IO) {
                    repository.api.requestImageResult(uploadResult.getURL, isPro)
                }
            }
        }
        // A failed or unparsable first response is requested once more.
        val maxAttempts = 2
        var attemptNum = 1
        // For example, malformed JSON on attempt 1 triggers retry, attemptNum becomes 2, and a
        // parsable second response sets diagnosis and ends the loop; a second failure breaks out
        // with diagnosis still null.
        while (attemptNum <= maxAttempts && diagnosis == null) {
            val current = response!!
            if (current.code != 0) {
                current.code
                if (attemptNum == 1) {
                    response = retry?.invoke()
                    attemptNum++
                    continue
                }
                break
            }
            // Data under five characters counts as no result and is not retried.
            if (current.data.isNullOrEmpty() || current.data?.length!! < 5) {
                break
            }
            try {
                diagnosis = Gson().fromJson(current.data, PlantDiagnosis::class.java)
                Log.i("IdentifyViewModel", "JSON解析成功 (尝试次数: $attemptNum)")
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                e.message
                if (attemptNum == 1) {
                    response = retry?.invoke()
                    attemptNum++
                    continue
                }
                Crashes.trackError(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                break
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                e.message
                Crashes.trackError(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                break
            }
            attemptNum++
        }
        // This event is logged whether or not parsing succeeded; the failure event follows only
        // when diagnosis is null.
        Analytics2.logEvent("diagnosePlant")
        if (diagnosis == null) {
            response?.code
            record.status = 4
            dispatcher.postValue(record)
            Analytics2.logEvent("diagnosePlantFailed1")
            return
        }
        val existingImages = diagnosis.trefleImages
        // Reference images already in the response are kept; otherwise they are fetched by
        // scientific name and stored into the diagnosis before it is serialized.
        if (existingImages != null && existingImages.isNotEmpty()) {
            diagnosis.trefleImages?.size
        } else {
            val scientificName = diagnosis.plantInfo.scientificName
            val trefleImages = repository.fetchTrefleImages(scientificName)
            diagnosis.trefleImages = trefleImages
            trefleImages.size
        }
        val payload = Gson().toJson(diagnosis)
        // Local time formatted as year-month-day hour:minute:second, shared by both rows so they
        // match.
        val createdTimestamp = LocalDateTime.now().format(
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        )
        val diagnosisInfo = DiagnosisInfo(
            employTime = createdTimestamp,
            miniPic = record.imagePath,
            albumImage = "",
            originalImage = record.imageName,
            imageUrl = null,
            sourceData = payload
        )
        // The returned row id becomes record.created in the success post.
        val recordId = dao.insert(diagnosisInfo)
        // With a garden plant, a second copy flagged isGarden is inserted and linked to the plant
        // through a DIAGNOSIS_LINK record; record.created still refers to the unflagged row.
        if (plant != null) {
            val linkedDiagnosisInfo = DiagnosisInfo(
                employTime = createdTimestamp,
                miniPic = record.imagePath,
                albumImage = "",
                originalImage = record.imageName,
                imageUrl = null,
                sourceData = payload,
                isGarden = true
            )
            val linkRecordId = dao.insert(linkedDiagnosisInfo)
            val gardenRecordDao = repository.database.gardenRecordDao()
            // A null imageName is stored as an empty path.
            val gardenRecord = GardenPlantRecord(
                gardenPlantId = plant.id,
                recordType = GardenRecordType.DIAGNOSIS_LINK,
                imagePaths = listOf(record.imageName ?: ""),
                diagnosisInfoId = linkRecordId
            )
            gardenRecordDao.insertRecord(gardenRecord)
        }
        record.status = 3
        record.created = recordId
        dispatcher.postValue(record)
        // On success the raw response text is sent to App Center as an attachment; a failure here
        // is only printed, so the finished diagnosis keeps status 3.
        try {
            Crashes.trackError(
                IllegalArgumentException("IdentifyDiagnosis"), null,
                listOf(ErrorAttachmentLog.attachmentWithText(response!!.data, "DiagnosisInfo"))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        // Any failure in loading, saving, uploading or storing ends with status 4; cancellation is
        // rethrown instead of reported.
        if (e is CancellationException) throw e
        e.printStackTrace()
        record.status = 4
        dispatcher.postValue(record)
        Crashes.trackError(e)
        FirebaseCrashlytics.getInstance().recordException(e)
        Analytics2.logEvent("diagnosePlantFailed3")
    } finally {
        // Runs on success, early return and exception alike, releasing the Glide request.
        Glide.with(context).clear(future)
    }
}

/**
 * The diagnose request as IdentifyActivity.identifyImage hands it to IdentifyRepository.execute
 * (from Java, with no continuation of its own): diagnosePlant, with the garden plant when the
 * screen was opened for one, timed from now.
 */
class DiagnosePlantContinuation(
    private val isPro: Boolean,
    private val repository: IdentifyRepository,
    private val activity: IdentifyActivity,
    private val uri: Uri,
    private val plant: GardenPlant?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * createdAt is taken when the lambda runs, not when it is constructed; the completion argument
     * is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        diagnosePlant(isPro, repository, activity, uri, plant, System.currentTimeMillis())
}
