/*
 * Runs one plant identification from a picked image. It decodes a downscaled bitmap, saves it,
 * asks the API to identify it, parses the reply into a PlantDetailBean and stores it as a
 * PlantInfo row. Progress goes out by posting the same IdentifyRecord to the repository's
 * LiveData: state 2 while querying, 3 on success, 4 on any failure. The base64 request is tried
 * first. If it gives no usable response, the image is uploaded to a presigned URL and identified
 * by URL instead.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import plant.master.api.ApiResponseBean
import plant.master.api.response.PlantDetailBean
import plant.master.api.response.UploadUrlBean
import plant.master.db.PlantInfo
import plant.master.ui.activity.identify.IdentifyActivity

suspend fun identifyPlant(
  offline: Boolean,
  repository: IdentifyRepository,
  activity: IdentifyActivity,
  uri: Uri,
  timestamp: Long,
) {
  val dispatcher = repository.resultLiveData
  val api = repository.api
  val record = IdentifyRecord(offline, timestamp)
  // Posted before any work starts, so observers see the request before the bitmap loads.
  dispatcher.postValue(record)
  val context: Context = activity

  // Glide
  val imageFileName = System.currentTimeMillis().toString() + ".webp"
  // Glide scales the image to fit inside 600x800 and keeps its aspect ratio, so a 3000x4000 photo
  // decodes to 600x800.
  val requestOptions =
    RequestOptions()
      .override(600, 800)
      .fitCenter()
  val bitmapFuture =
    Glide.with(context)
      .asBitmap()
      .load(uri)
      .apply(requestOptions)
      .submit()
  try {
    // Blocks until Glide finishes decoding. A load failure throws into the outer catch, which
    // posts state 4.
    val bitmap = bitmapFuture.get()
    // The URL upload and the database row later read record.imagePath and record.imageUrl from
    // this record.
    repository.saveImage(context.applicationContext, uri, bitmap, imageFileName, record)

    val base64Image = repository.encodeBitmap(bitmap)
    var apiResponseBean: ApiResponseBean<String>? = null
    // Holds the follow-up request for whichever path produced the response. The retry loop calls
    // it to get a fresh response.
    var nextApiResponseBeanAction: (suspend () -> ApiResponseBean<String>?)? = null

    if (base64Image != null) {
      try {
        record.state = 2
        dispatcher.postValue(record)
        val scientificResponse = withContext(Dispatchers.IO) {
          api.scientificNameFetch(base64Image, offline)
        }
        // A non-zero code leaves apiResponseBean null, which sends control to the URL upload
        // below.
        if (scientificResponse.code == 0) {
          apiResponseBean = scientificResponse
          nextApiResponseBeanAction = {
            repository.launchRepositoryQuery(base64Image, offline)
          }
        }
      } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops, instead of the cancellation being
        // treated as a failed request.
        if (e is CancellationException) {
          throw e
        }
        apiResponseBean = null
        nextApiResponseBeanAction = null
      }
    }

    // base64Image 上传失败切换到 URL 上传
    if (apiResponseBean == null) {
      // Reached when encoding returned null, the base64 request threw, or it returned a non-zero
      // code.
      val uploadUrlBean = api.requestUploadUrl()
      // Without a presigned URL starting with "http", nothing is uploaded and the record fails
      // with state 4.
      if (uploadUrlBean == null ||
        uploadUrlBean.presignURL == null ||
        !uploadUrlBean.presignURL!!.startsWith("http")
      ) {
        record.state = 4
        dispatcher.postValue(record)
        Analytics2.logEvent("identifyPlantFailed4")
        return
      }
      val file = File(record.imagePath)
      val uploaded = repository.uploadFile(uploadUrlBean.presignURL, file)
      if (!uploaded) {
        record.state = 4
        dispatcher.postValue(record)
        Analytics2.logEvent("identifyPlantFailed2")
        return
      }
      record.state = 2
      dispatcher.postValue(record)
      // getURL is the address the uploaded file is read from, and identifyByUrl is given this
      // address.
      val downloadUrl = uploadUrlBean.getURL
      val downloadResponse = withContext(Dispatchers.IO) {
        api.identifyByUrl(downloadUrl, offline)
      }
      apiResponseBean = downloadResponse
      nextApiResponseBeanAction = {
        repository.UploadImageWithFlag(uploadUrlBean, offline)
      }
    }
    // With maxRetries 1, the loop makes at most two passes, with currentRetry 1 and 2. Only the
    // first pass can fetch a replacement response.
    var maxRetries = 1
    var currentRetry = 1
    var plantDetailBean: PlantDetailBean? = null

    // 循环重试
    while (plantDetailBean == null && currentRetry <= (1 + maxRetries)) {
      // API 失败直接重试当前图片
      if (apiResponseBean!!.code == 0) {
        // --- JSON 解析
        if (!apiResponseBean.data.isNullOrEmpty() && apiResponseBean.data!!.length >= 5) {
          // Data that is null, empty or shorter than 5 characters ends the loop with no bean,
          // which leads to state 4.
          try {
            plantDetailBean = Gson().fromJson(apiResponseBean.data, PlantDetailBean::class.java)
            Log.i("IdentifyViewModel", "JSON解析成功 (尝试次数: $currentRetry)")
          } catch (e: JsonSyntaxException) {
            // On the first pass, malformed JSON triggers a new request. On the last pass, the
            // error is reported, and the incremented counter ends the loop.
            if (currentRetry <= maxRetries) {
              apiResponseBean = nextApiResponseBeanAction?.invoke()
            } else {
              Crashes.trackError(e)
              FirebaseCrashlytics.getInstance().recordException(e)
            }
          } catch (e: Exception) {
            if (e is CancellationException) {
              throw e
            }
            Crashes.trackError(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            // Parse errors other than JSON syntax errors stop the loop without a retry.
            break
          }
        } else {
          break
        }
      } else {
        if (currentRetry <= maxRetries) {
          apiResponseBean = nextApiResponseBeanAction?.invoke()
        } else {
          break
        }
      }
      currentRetry++
    }

    // --- 结果验证 ---
    var isSuccess = false
    // Success needs both a non-blank common name and a non-blank scientific name.
    if (plantDetailBean != null) {
      val commonName = plantDetailBean.commonName
      val scientificName = plantDetailBean.scientificName
      if (commonName != null && !commonName.isBlank()) {
        if (scientificName != null && !scientificName.isBlank()) {
          Analytics2.logEvent("Identify")
          // Images are looked up by scientific name only when the reply carries none.
          if (plantDetailBean.trefleImages == null ||
            plantDetailBean.trefleImages!!.isEmpty()
          ) {
            val trefleImages = repository.fetchTrefleImages(scientificName)
            plantDetailBean.trefleImages = trefleImages
          }
          isSuccess = true
        } else {
          isSuccess = false
        }
      } else {
        isSuccess = false
      }
    }
    if (!isSuccess) {
      record.state = 4
      dispatcher.postValue(record)
      Analytics2.logEvent("identifyPlantFailed1")
      return
    }

    // 识别成功
    val realJson = Gson().toJson(plantDetailBean)
    // 数据库保存
    val now = LocalDateTime.now()
    // Local time to the second, in 24-hour form.
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val identifyTime = now.format(formatter)
    val plantInfoDao = repository.plantDao
    // Both assertions hold because isSuccess required a non-blank commonName.
    val commonName = plantDetailBean!!.commonName!!
    val morphology = plantDetailBean.morphology ?: ""
    val insertPlantInfo = PlantInfo(
      0L,
      commonName,
      morphology,
      identifyTime,
      record.imagePath,
      "",
      record.imageUrl,
      null,
      realJson
    )
    val insertedId = plantInfoDao.insert(insertPlantInfo)
    // State 3 and the new row id are set before the single post, so observers receive both
    // together.
    record.state = 3
    record.insertedId = insertedId
    dispatcher.postValue(record)
    try {
      // Sends the raw reply to App Center as an attachment. Any failure is only printed, so the
      // saved result stands.
      val attachment = ErrorAttachmentLog.attachmentWithText(apiResponseBean!!.data, "PlantInfo")
      Crashes.trackError(IllegalArgumentException("IdentifySuccess"), null, listOf(attachment))
    } catch (e: Exception) {
      e.printStackTrace()
    }
  } catch (e: Exception) {
    // Any failure in decoding, saving, uploading or inserting ends here and posts state 4.
    if (e is CancellationException) {
      throw e
    }
    e.printStackTrace()
    record.state = 4
    dispatcher.postValue(record)
    Crashes.trackError(e)
    FirebaseCrashlytics.getInstance().recordException(e)
    Analytics2.logEvent("identifyPlantFailed3")
  } finally {
    // Runs in every outcome and clears the Glide request that holds the bitmap.
    Glide.with(context.applicationContext).clear(bitmapFuture)
  }
}

/**
 * The identify request as IdentifyActivity.identifyImage hands it to IdentifyRepository.execute
 * (from Java, with no continuation of its own): identifyPlant, timed from now.
 */
class IdentifyPlantContinuation(
  private val forceVip: Boolean,
  private val repository: IdentifyRepository,
  private val activity: IdentifyActivity,
  private val uri: Uri,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The timestamp is taken when the lambda runs, not when the object is built.
   */
  override suspend fun invoke(scope: CoroutineScope) =
    identifyPlant(forceVip, repository, activity, uri, System.currentTimeMillis())
}
