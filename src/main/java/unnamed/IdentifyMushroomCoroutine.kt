/*
 * Runs one mushroom identification for an image chosen in IdentifyActivity and reports progress by
 * reposting a single IdentifyRecord to resultLiveData, with status codes as listed below. The
 * image is decoded and scaled by Glide, handed to saveImage, then sent inline as base64. If that
 * fails, it is uploaded to a presigned URL and identified by fetching from that URL instead. The
 * reply JSON is parsed into MushroomBean with at most one retry through the matching fallback
 * closure, then stored through mushroomDao. IdentifyMushroomCoroutine wraps the suspend function
 * as a lambda object so IdentifyRepository.execute can run it.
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
import plant.master.api.response.MushroomBean
import plant.master.db.MushroomInfo
import plant.master.ui.activity.identify.IdentifyActivity

// Record status: 2 = uploaded, 3 = identified, 4 = failed
private suspend fun IdentifyRepository.identifyMushroomCoroutine(
    activity: IdentifyActivity,
    uri: Uri,
    requestStartTime: Long,
) {
    // Posted before any work starts, so observers see the request at once.
    val record = IdentifyRecord(false, requestStartTime)
    resultLiveData.postValue(record)

    val fileName = "${System.currentTimeMillis()}.webp"
    val context: Context = activity
    // The submitted future is cleared in the finally block on every exit path, success or failure.
    val future = Glide.with(context)
        .asBitmap()
        .load(uri)
        .apply(
            RequestOptions()
                .override(600, 800)
                .fitCenter()
        )
        .submit()
    try {
        // get() blocks the current thread until Glide has produced a bitmap of at most 600x800.
        val bitmap = future
            .get()
            .also {
                saveImage(context.applicationContext, uri, it, fileName, record)
            }

        var response: ApiResponseBean<String>? = null
        // Holds the retry action for whichever path produced response, so the parse loop can
        // repeat the same kind of request once.
        var failedToCloud: (suspend () -> ApiResponseBean<String>?)? = null

        run {
            // A null encoding skips the inline request and leaves response null, which selects the
            // upload path below.
            val base64Image = encodeBitmap(bitmap) ?: return@run

            try {
                record.status = 2
                resultLiveData.postValue(record)

                val serviceResult = withContext(Dispatchers.IO) {
                    api.identifyMushroom(base64Image)
                }
                // Any non-zero code also leaves response null, so the upload path is taken.
                if (serviceResult.code == 0) {
                    response = serviceResult
                    failedToCloud = { retryIdentifyMushroom(base64Image) }
                }
            } catch (e: Exception) {
                // Any other failure falls back to uploading the file
                if (e is CancellationException) throw e
            }
        }

        if (response == null) {
            val urlBean = api.requestUploadUrl()
            val url = urlBean?.presignURL
            // A missing URL bean, a missing URL or a URL not starting with "http" ends the request
            // with status 4.
            if (urlBean == null || url == null || !url.startsWith("http")) {
                record.status = 4
                resultLiveData.postValue(record)
                return
            } else {
                if (!uploadFile(url, File(record.path))) {
                    record.status = 4
                    resultLiveData.postValue(record)
                    return
                }

                record.status = 2
                resultLiveData.postValue(record)

                response = withContext(Dispatchers.IO) {
                    api.fetchMushroom(urlBean.getURL)
                }
                failedToCloud = { UploadImage(urlBean) }
            }
        }

        // At most two attempts. For example, if attempt 1 has code 1, failedToCloud runs, i
        // becomes 2, and if that reply also has a non-zero code the loop breaks with result null.
        // If failedToCloud yields null, response!! throws, and the outer catch sets status 4.
        var result: MushroomBean? = null
        var i = 1
        while (i <= 2) {
            if (null != result) break
            if (0 != response!!.code)
                if (1 == i) {
                    response = failedToCloud?.invoke()
                    i++
                    continue
                } else {
                    break
                }
            // A null or empty body, or one shorter than five characters, ends the loop without a
            // result.
            if (response.data.isNullOrEmpty() || response.data.toString().length < 5) break
            try {
                result = Gson().fromJson(response.data.toString(), MushroomBean::class.java)
                Log.i("IdentifyViewModel", "JSON解析成功 (尝试次数: $i)")
            } catch (e: JsonSyntaxException) {
                // On the first attempt, bad JSON triggers a refetch. The second failure is only
                // reported, and i then reaches 3, which ends the loop.
                if (1 == i) {
                    response = failedToCloud?.invoke()
                } else {
                    Crashes.trackError(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Crashes.trackError(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                break
            }

            i++
            continue
        }


        // A null result here means both attempts failed, so the record is marked failed.
        if (null == result) {
            record.status = 4
            resultLiveData.postValue(record)
            return
        }

        Analytics2.logEvent("identifyMushroom")

        val nowTime = LocalDateTime.now().format(
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        )

        // The raw response JSON is stored as-is, not the parsed bean.
        val mushroomInfo = MushroomInfo(
            0L,
            nowTime,
            record.path,
            "",
            record.title,
            null,
            response!!.data!!
        )
        // The row id returned by insert goes into resultId together with status 3.
        val newId = mushroomDao.insert(mushroomInfo)
        record.status = 3
        record.resultId = newId
        resultLiveData.postValue(record)

        // The response body is sent to App Center as a text attachment on a synthetic exception.
        // Errors here are only printed, so they never undo the success state.
        try {
            val attachment =
                ErrorAttachmentLog.attachmentWithText(response!!.data.toString(), "MushroomInfo")
            Crashes.trackError(
                IllegalArgumentException("IdentifyMushroomInfo"),
                null,
                listOf(attachment)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }


    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops. Any other error marks the record failed
        // and is reported to both crash services.
        if (e is CancellationException) throw e
        e.printStackTrace()
        record.status = 4
        resultLiveData.postValue(record)

        Crashes.trackError(e)
        FirebaseCrashlytics.getInstance().recordException(e)
    } finally {
        Glide.with(context.applicationContext).clear(future)
    }
}

/**
 * The mushroom request as IdentifyActivity.identifyImage hands it to IdentifyRepository.execute
 * (from Java, with no continuation of its own): identifyMushroomCoroutine, timed from now.
 */
class IdentifyMushroomCoroutine(
    private val repository: IdentifyRepository,
    private val activity: IdentifyActivity,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The start time is taken when the lambda runs, not when the object is constructed.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        repository.identifyMushroomCoroutine(activity, uri, System.currentTimeMillis())
}
