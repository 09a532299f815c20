/*
 * Identifies toxicity from an image and reports progress by reposting one mutable IdentifyRecord
 * through the repository's live data: state 2 while a request is out, 3 with the stored row id on
 * success, 4 on any failure. The image is scaled with Glide and saved, then sent inline as base64;
 * if that yields no code-0 response, it is uploaded to a presigned URL and identified by its URL
 * instead. A response that has a non-zero code or fails to parse as JSON is fetched once more by
 * repeating the same request. A parsed result is stored through the toxicity DAO with its raw
 * JSON. The class adapts this function to a suspend lambda that takes a scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog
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
import plant.master.api.response.ToxicityBean
import plant.master.api.response.UploadUrlBean
import plant.master.db.ToxicityInfo
import plant.master.ui.activity.identify.IdentifyActivity

suspend fun identifyToxicity(
    repository: IdentifyRepository,
    activity: IdentifyActivity,
    imageUri: Uri,
    feedbackKey: Long,
) {
    val api = repository.api
    val resultHolder = repository.resultLiveData
    val toxicityDao = repository.toxicityDao
    // The same record object is changed and posted again at each step, so observers always receive
    // this one instance.
    val identifyRecord = IdentifyRecord(false, feedbackKey)
    resultHolder.postValue(identifyRecord)
    val name = "${System.currentTimeMillis()}.webp"
    // The bitmap is scaled to fit within 600x800, and the future is cleared in the finally block
    // on every exit path, including the early returns.
    val future = Glide.with(activity).asBitmap().load(imageUri)
        .apply(RequestOptions().override(600,800).fitCenter())
        .submit()
    try {
        // get() blocks the calling thread until decoding ends; a load failure throws into the
        // outer catch, which sets state 4.
        val bitmap = future.get()
        repository.saveImage(activity.applicationContext,imageUri,bitmap,name, identifyRecord)
        var keyResponse:ApiResponseBean<String>?=null

        // Holds a repeat of whichever request produced keyResponse, and is invoked at most once to
        // retry.
        var callback2: (suspend ()-> ApiResponseBean<String>?)? = null
        val base64 = repository.encodeBitmap(bitmap)
        // If encoding returns null, the inline request is skipped and only the upload path is
        // tried.
        if(base64!=null){
            // A failed direct request falls back to uploading the image file
            try {
                identifyRecord.state=2
                resultHolder.postValue(identifyRecord)
                val response = withContext(Dispatchers.IO){ api.identifyToxicity(base64) }
                // Only code 0 is kept; any other code, or a non-cancellation exception, leaves
                // keyResponse null so the upload path runs.
                if(response.code==0){
                    keyResponse = response
                    callback2={ withContext(Dispatchers.IO){ repository.api.identifyToxicity(base64) } }
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
            }
        }
        if(keyResponse==null){
            val uploadToken: UploadUrlBean? = api.requestUploadUrl()
            // The presigned URL must exist and start with "http"; otherwise the record ends in
            // state 4 without a request.
            if(uploadToken != null && uploadToken.presignURL != null && uploadToken.presignURL?.startsWith("http")==true){
                if (repository.uploadFile(uploadToken.presignURL!!, File(identifyRecord.path))){//文件上传成功之后再告诉服务器
                    identifyRecord.state=2
                    resultHolder.postValue(identifyRecord)
                    val getUrl = uploadToken.getURL
                    // This response may carry a non-zero code, which the retry loop handles.
                    keyResponse = withContext(Dispatchers.IO){ api.identifyToxicityByUrl(getUrl) }
                    callback2= { withContext(Dispatchers.IO){ repository.api.identifyToxicityByUrl(uploadToken.getURL) } }
                }else{
                    identifyRecord.state=4
                    resultHolder.postValue(identifyRecord)
                    return
                }
            }else{
                identifyRecord.state=4
                resultHolder.postValue(identifyRecord)
                return
            }

        }
        var toxicityInfo:ToxicityBean?=null
        var trys = 0
        // Runs at most two passes: with code 1 first, pass one calls callback2 and continues, and
        // pass two breaks if the code is still non-zero. A null from the retry makes the !! throw,
        // and the outer catch turns that into state 4.
        while (trys<2 && toxicityInfo==null) {
            val first: ApiResponseBean<String> = keyResponse!!
            if(first.code !=0){
                if(trys==0){
                    keyResponse=callback2?.invoke()
                    trys++
                    continue
                }
                break
            }
            // Data that is empty or shorter than five characters ends the loop with no result,
            // which leads to state 4.
            if(first.data.isNullOrEmpty())break
            if(first.data!!.length<5)break
            try {
                toxicityInfo = Gson().fromJson(first.data, ToxicityBean::class.java)
                val trys1 = trys+1
                Log.i("IdentifyViewModel", "JSON解析成功 (尝试次数: $trys1)")
            }catch (e:JsonSyntaxException){
                // The first syntax error refetches, and the next pass parses the new data; a
                // second syntax error is reported, and the loop then ends.
                if(trys==0)keyResponse=callback2?.invoke()   else {
                    Crashes.trackError(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            catch (e:Exception){
                if (e is CancellationException) throw e
                Crashes.trackError(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                break
            }
            trys++
        }

        // After a successful parse keyResponse is no longer replaced, so apiResp.data is exactly
        // the JSON that was parsed.
        val apiResp: ApiResponseBean<String>? = keyResponse
        if(toxicityInfo!=null){
            Analytics2.logEvent("identifyToxicity")
            // The insert returns the new row id, which is attached to the record before state 3 is
            // posted.
            val id=toxicityDao.insert( ToxicityInfo(employTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                miniPic = identifyRecord.path, albumImage = "", originalImage = identifyRecord.name, imageUrl = null, sourceData = apiResp!!.data!!))

            identifyRecord.state=3
            identifyRecord.id=id
            resultHolder.postValue(identifyRecord)
            try {
                // Sends the raw JSON as an attachment to a tracked non-fatal error; a failure here
                // is only printed and does not change the result.
                Crashes.trackError(IllegalArgumentException("IdentifyToxicityInfo"), null,
                    listOf(ErrorAttachmentLog.attachmentWithText(apiResp.data, "ToxicityInfo")))
            }catch (e:Exception){
                e.printStackTrace()
            }

        }else{apiResp?.code
            identifyRecord.state=4
            resultHolder.postValue(identifyRecord)
        }
    }catch (e: Exception){
        // Cancellation is rethrown so the coroutine stops instead of reporting state 4.
        if (e is CancellationException) throw e
        e.printStackTrace()
        identifyRecord.state=4; resultHolder.postValue(identifyRecord)
        Crashes.trackError(e)
        FirebaseCrashlytics.getInstance().recordException(e)
    } finally {
        Glide.with(activity.applicationContext).clear(future)
    }
}

/**
 * The toxicity request as IdentifyActivity.identifyImage hands it to IdentifyRepository.execute
 * (from Java, with no continuation of its own): identifyToxicity, timed from now.
 */
class IdentifyToxicityCoroutine(
    private val repository: IdentifyRepository,
    private val activity: IdentifyActivity,
    private val imageUri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The current time becomes the feedback key, and the completion parameter is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        identifyToxicity(repository, activity, imageUri, System.currentTimeMillis())
}
