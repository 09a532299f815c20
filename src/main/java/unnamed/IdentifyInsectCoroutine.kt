/*
 * Runs one insect identification from an image URI and reports progress by posting the same
 * IdentifyRecord to the repository's result LiveData as its status changes: 2 while a request
 * runs, 3 on success and 4 on failure other than cancellation. The image is decoded to fit
 * 600x800, saved and encoded, then sent directly; if that gives no usable response, the saved file
 * is uploaded to a presigned URL and identified by URL instead. A block holding the matching
 * request allows one retry. IdentifyInsectCoroutine wraps the call for the repository, taking its
 * start time at invoke.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.microsoft.appcenter.crashes.Crashes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.master.api.ApiResponseBean
import plant.master.api.response.InsectBean
import plant.master.db.InsectInfo
import plant.master.ui.activity.identify.IdentifyActivity
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException

suspend fun identifyInsectCoroutine(repository: IdentifyRepository, activity: IdentifyActivity, imageUri: Uri, time: Long) {
    val api = repository.api
    val publisher = repository.resultLiveData
    val record : IdentifyRecord = IdentifyRecord(false, time)
    // The record is posted before any image work, so observers see the request at once.
    publisher.postValue(record)
    val webpFileName = (System.currentTimeMillis().toString() + ".webp")
    val context: Context = activity
    // submit() returns a future; get() below blocks this thread until decoding ends, and the
    // finally clears it on every exit, early returns included.
    val future = Glide.with(context)
        .asBitmap()
        .load(imageUri)
        .apply(RequestOptions().override(600, 800).fitCenter())
        .submit()
    try {
        val bitmap: Bitmap = future.get()
        val applicationContext: Context = context.applicationContext
        // record is passed to saveImage, and record.imagePath is read later for the upload
        // fallback.
        repository.saveImage(applicationContext, imageUri, bitmap, webpFileName, record)
        // A null path skips the direct request, leaving response null so the upload path runs.
        val path = repository.encodeBitmap(bitmap)
        var response: ApiResponseBean<String>? = null
        var block : (suspend () -> ApiResponseBean<String>?)? = null
         path?.let{
            try {
                record.status = 2
                publisher.postValue(record)
                response = withContext(Dispatchers.IO) {
                    api.identifyInsect(it)
                }
                // A null response or any non-zero code is dropped, sending control to the upload
                // path.
                if(response?.code!=0){
                    response = null
                    block = null
                }else{
                    // The retry for the direct request goes through suspendingStoreCall with the
                    // same encoded data.
                    block = {
                        suspendingStoreCall(repository,it)
                    }
                }
            } catch (e: Exception) {
                // Cancellation propagates; any other error falls back to the upload path.
                if (e is CancellationException) {
                    throw e
                }
                response = null
                block = null
            }
        }

        // 图片上传
        if(response == null){
            val uploadBean = api.requestUploadUrl()
            // The presigned URL must exist and begin with "http"; otherwise the request fails with
            // status 4.
            if(uploadBean != null && uploadBean.presignURL != null && uploadBean.presignURL.startsWith("http")){
                val ret = repository.uploadFile(uploadBean.presignURL, File(record.imagePath))
                if(ret){
                    record.status = 2
                    publisher.postValue(record)
                    response =
                        withContext(Dispatchers.IO) {
                            api.identifyInsectByUrl(uploadBean.getURL)
                        }
                    // The retry for the URL path repeats identifyInsectByUrl on the IO dispatcher
                    // through loadResultCoroutine.
                    block = {
                        loadResultCoroutine(repository, uploadBean, false)
                    }
                }else{
                    record.status = 4
                    publisher.postValue(record)
                    return
                }
            }else{
                record.status = 4
                publisher.postValue(record)
                return
            }
        }

        // At most two tries: for example, a code-0 response with bad JSON on attempt 1 invokes
        // block and replaces response, and attempt 2 either parses it or reports the error.
        val maxAttempts = 2
        var insectBean: InsectBean? = null

        for (attempt in 1..maxAttempts) {
            if (insectBean != null) break
            
            if (response!!.code == 0) {
                val data = response.data as String?
                if (!data.isNullOrEmpty() && data.length >= 5) {
                    try {
                        insectBean = Gson().fromJson(data, InsectBean::class.java)
                        Log.i("IdentifyViewModel", "JSON解析成功 (尝试次数: $attempt)")
                    } catch (e: JsonSyntaxException) {
                        e.message
                        
                        // Only the first parse failure retries; a second one is reported to both
                        // crash services.
                        if (attempt == 1) {
                            response = block?.invoke()
                        } else {
                            // 最后一次尝试失败才上报
                            Crashes.trackError(e)
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    } catch (e: Exception) {
                        if (e is CancellationException) {
                            throw e
                        }
                        e.message
                        Crashes.trackError(e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                        // 非解析错误立即退出
                        break
                    }
                } else {
                    // 数据无效，退出循环
                    break
                }
            } else {
                // A non-zero code on attempt 1 retries once; on attempt 2 it stops the loop.
                if (attempt == 1) {
                    response = block?.invoke()
                } else {
                    // 所有尝试都失败，退出循环
                    break
                }
            }
        }
        insectBean?.let {
            Analytics2.logEvent("identifyInsect")
            val date = LocalDateTime.now()
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            // The raw JSON string is stored with id 0L and a timestamp formatted as the pattern
            // shows.
            val entity = InsectInfo(
                0L,
                date,
                record.imagePath,
                "",
                record.imageName,
                null,
                response!!.data as String,
            )
            val insertResult = repository.insectDao.insert(entity)
            val ret = insertResult
            record.status = 3
            // The id returned by insert is posted with status 3 so observers can load the entry.
            record.insectId = ret
            publisher.postValue(record)
            // The JSON is also sent to App Center as a text attachment; a failure here is only
            // printed, so status 3 stands.
            try {
                val htmlContent = response?.data as String
                val textAttachment = ErrorAttachmentLog.attachmentWithText(htmlContent, "InsectInfo")

                Crashes.trackError(IllegalArgumentException("IdentifyInsectInfo"), null, listOf(textAttachment))
            
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } ?: run{
            response?.code
            // No parsed bean, whatever the response code, ends with status 4.
            record.status = 4
            publisher.postValue(record)
        }
    }catch (e: Exception) {
        if (e is CancellationException) {
            // Re-throw cancellation exceptions
            throw e
        }
        
        e.printStackTrace()
        
        record.status = 4
        publisher.postValue(record)

        Crashes.trackError(e)
        FirebaseCrashlytics.getInstance().recordException(e)
    } finally {
        Glide.with(context.applicationContext).clear(future)
    }
}

/**
 * The insect request as IdentifyActivity.identifyImage hands it to IdentifyRepository.execute
 * (from Java, with no continuation of its own): identifyInsectCoroutine, timed from now.
 */
class IdentifyInsectCoroutine(
    private val repository: IdentifyRepository,
    private val activity: IdentifyActivity,
    private val imageUri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The start time is read when the lambda runs, not when the object is built; scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        identifyInsectCoroutine(repository, activity, imageUri, System.currentTimeMillis())
}
