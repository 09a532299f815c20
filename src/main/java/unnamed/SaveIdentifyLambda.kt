/*
 * Runs one diagnose request from start to end: it posts an IdentifyRecord, prepares the picked
 * images, uploads each one to a presigned URL, asks the API for a batch diagnosis and retries
 * once, then stores the result. The same record object is changed in place and posted to
 * repository.resultLiveData after each stage, so observers see its status move from 2 to 3, or to
 * 4 on any early exit or exception. DiagnoseBatchContinuation is the entry point and supplies the
 * current time as the record's id.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.util.Log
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

/**
 * saveToGarden is used in three places: it builds the record, it is passed to diagnoseBatch and it
 * is the retry's showProposals. The plant only decides whether a garden copy and link are written.
 */
private class SaveIdentifyLambda(
    private val saveToGarden: Boolean,
    private val repository: IdentifyRepository,
    private val activity: IdentifyActivity,
    private val imagePaths: List<Uri>,
    private val plant: GardenPlant?
) {
    suspend operator fun invoke(uiId: Long) {
        // The record is posted before any work starts, so the observer gets uiId straight away.
        val record = IdentifyRecord(saveToGarden, uiId)
        repository.resultLiveData.postValue(record)

        try {
            // The record passed here is the same one whose localPaths the upload loop reads next.
            withContext(Dispatchers.IO) {
                ProcessImagesLambda(
                    imagePaths = imagePaths,
                    record = record,
                    context = activity.applicationContext
                ).invoke()
            }
            val remotePaths = mutableListOf<String>()
            // Each local path uses its own upload URL. The return statements inside this inline
            // forEach leave invoke itself. If localPaths is null or empty, the loop does nothing
            // and the request goes on with an empty URL list.
            record.localPaths?.forEach { localPath ->
                val urlResponse = repository.api.requestUploadUrl()
                val presignedUrl = urlResponse?.presignURL
                if (urlResponse == null || presignedUrl == null || !presignedUrl.startsWith("http")) {
                    record.status = 4
                    repository.resultLiveData.postValue(record)
                    return
                }
                val uploaded = repository.uploadFile(presignedUrl, File(localPath))
                if (!uploaded) {
                    record.status = 4
                    repository.resultLiveData.postValue(record)
                    return
                }
                // The read URL (getURL), not the presigned upload URL, is what gets sent for
                // diagnosis.
                remotePaths.add(urlResponse.getURL)
            }

            record.status = 2
            record.urls = remotePaths
            repository.resultLiveData.postValue(record)

            val result = withContext(Dispatchers.IO) {
                repository.api.diagnoseBatch(remotePaths, saveToGarden)
            }

            var parsedDiagnosis: PlantDiagnosis? = null
            val retryLambda = RetryDiagnoseLambda(
                repository = repository,
                uploadedUrls = remotePaths,
                showProposals = saveToGarden
            )
            var finalResult: ApiResponseBean<String>? = result
            // Take a first response with a nonzero code. It is retried, and the loop reaches
            // attempt 2. If that code is also nonzero, the loop breaks with parsedDiagnosis still
            // null, and the method ends with status 4.
            for (attempt in 1..2) { // 只重试1次
                // If retryLambda returns null, this throws, and the outer catch sets status 4.
                val response = finalResult!!
                val data = response.data
                if (response.code == 0 && !data.isNullOrEmpty() && data.length >= 5) {
                    try {
                        parsedDiagnosis = Gson().fromJson(data, PlantDiagnosis::class.java)
                        Log.i("IdentifyViewModel", "JSON解析成功 (尝试次数: $attempt)")
                        break
                    } catch (e: JsonSyntaxException) {
                        // A parse failure is retried once. On the second attempt it is only
                        // reported, and parsedDiagnosis stays null.
                        if (attempt == 1) {
                            finalResult = retryLambda.invoke()
                            continue
                        } else {
                            Crashes.trackError(e)
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                } else if (response.code != 0 && attempt == 1) {
                    // Only a failed response code is retried; empty or too short data ends the loop
                    finalResult = retryLambda.invoke()
                    continue
                }
                break
            }

            if (parsedDiagnosis == null) {
                record.status = 4
                repository.resultLiveData.postValue(record)
                return
            }

            val finalDiagnosis = parsedDiagnosis
            Analytics2.logEvent("DiagnoseBatch")
            // Images are fetched by scientific name only when the diagnosis came without any.
            val images = finalDiagnosis.trefleImages
            if (images.isNullOrEmpty()) {
                finalDiagnosis.trefleImages =
                    repository.fetchTrefleImages(finalDiagnosis.plantInfo.scientificName)
            }

            // The serialized JSON, including any images added above, and the one timestamp are
            // shared by both rows written below.
            val jsonData = Gson().toJson(finalDiagnosis)
            val saveTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            val saveLocalImage = record.localPaths?.firstOrNull()
            val remoteJoined = record.remoteImages?.firstOrNull()
            val saveImage = record.urls?.firstOrNull()
            val diagnosisInfo = DiagnosisInfo(
                employTime = saveTime,
                miniPic = saveLocalImage,
                albumImage = "",
                originalImage = remoteJoined,
                imageUrl = saveImage,
                sourceData = jsonData
            )
            val id = repository.diagnosisDao.insert(diagnosisInfo)
            // With a plant, a second row marked isGarden is inserted, and a garden record links it
            // to the plant. record.diagnosisId still points at the first row.
            if (plant != null) {
                val gardenDiagnosisInfo = DiagnosisInfo(
                    employTime = saveTime,
                    miniPic = saveLocalImage,
                    albumImage = "",
                    originalImage = remoteJoined,
                    imageUrl = saveImage,
                    sourceData = jsonData,
                    isGarden = true
                )
                val gardenDiagnosisId = repository.diagnosisDao.insert(gardenDiagnosisInfo)
                repository.database.gardenRecordDao().insertRecord(
                    GardenPlantRecord(
                        gardenPlantId = plant.id,
                        recordType = GardenRecordType.DIAGNOSIS_LINK,
                        imagePaths = record.remoteImages ?: emptyList(),
                        diagnosisInfoId = gardenDiagnosisId
                    )
                )
            }

            record.status = 3
            record.diagnosisId = id
            repository.resultLiveData.postValue(record)
        } catch (e: Exception) {
            // Cancellation is rethrown so that it ends the coroutine instead of being reported as
            // status 4.
            if (e is CancellationException) throw e
            e.printStackTrace()
            record.status = 4
            repository.resultLiveData.postValue(record)
            Crashes.trackError(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}

/**
 * The multi-mode diagnose request as IdentifyActivity.identifyBatch hands it to
 * IdentifyRepository.execute (from Java, with no continuation of its own): SaveIdentifyLambda on
 * the picked images, with the garden plant when the screen was opened for one, timed from now.
 */
class DiagnoseBatchContinuation(
    private val isPro: Boolean,
    private val repository: IdentifyRepository,
    private val activity: IdentifyActivity,
    private val images: List<Uri>,
    private val plant: GardenPlant?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * isPro becomes saveToGarden, and the current time in milliseconds becomes the record's uiId.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        SaveIdentifyLambda(isPro, repository, activity, images, plant).invoke(System.currentTimeMillis())
}
