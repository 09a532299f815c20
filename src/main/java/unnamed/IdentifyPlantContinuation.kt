package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.microsoft.appcenter.crashes.Crashes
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
  val dispatcher = repository.dispatcher
  val api = repository.api
  val record = IdentifyRecord(offline, timestamp)
  dispatcher.publish(record)
  val context: Context = activity

  // Glide
  val imageFileName = System.currentTimeMillis().toString() + ".webp"
  // Caps the decoded bitmap at 600x800, scaled down to fit with its aspect ratio kept.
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
    // Blocks the calling thread until Glide has decoded the image or failed; a failure lands in
    // the outer catch.
    val bitmap = bitmapFuture.get()
    // The URL fallback uploads the file at record.imagePath, so the image is saved before any
    // network step.
    repository.saveBitmap(context.applicationContext, uri, bitmap, imageFileName, record)

    val base64Image = repository.encodeImage(bitmap)
    var apiResponseBean: ApiResponseBean? = null
    var nextApiResponseBeanAction: (suspend () -> ApiResponseBean?)? = null

    // A null encoding skips the inline request and goes straight to the URL upload.
    if (base64Image != null) {
      try {
        record.state = 2
        dispatcher.publish(record)
        val scientificResponse = withContext(IoDispatcher) {
          repository.scientificNameFetch(api, null, base64Image, offline)
        }
        // Only code 0 is kept; any other code or exception leaves apiResponseBean null and falls
        // through to the URL upload.
        if (scientificResponse.code == 0) {
          apiResponseBean = scientificResponse
          nextApiResponseBeanAction = {
            repository.repositoryLaunch(repository, base64Image, offline)
          }
        }
      } catch (e: Exception) {
        // Cancellation must propagate rather than trigger the URL fallback.
        if (e is CancellationException) {
          throw e
        }
        apiResponseBean = null
        nextApiResponseBeanAction = null
      }
    }

    // base64Image 上传失败切换到 URL 上传
    if (apiResponseBean == null) {
      // A missing or non-http presigned URL ends identification without uploading.
      val uploadUrlBean = api.uploadUrl() as UploadUrlBean?
      if (uploadUrlBean == null ||
        uploadUrlBean.presignURL == null ||
        !uploadUrlBean.presignURL!!.startsWith("http")
      ) {
        record.state = 4
        dispatcher.publish(record)
        Analytics.track("identifyPlantFailed4")
        return
      }
      val file = File(record.imagePath)
      val uploaded = repository.uploadFile(uploadUrlBean.presignURL, file)
      if (!uploaded) {
        record.state = 4
        dispatcher.publish(record)
        Analytics.track("identifyPlantFailed2")
        return
      }
      record.state = 2
      dispatcher.publish(record)
      val downloadUrl = uploadUrlBean.getURL
      val downloadResponse = withContext(IoDispatcher) {
        repository.downloadUrlFetch(api, null, downloadUrl, offline)
      }
      apiResponseBean = downloadResponse
      nextApiResponseBeanAction = {
        repository.uploadImageWithFlag(repository, uploadUrlBean, offline)
      }
    }
    // With one retry, the loop makes at most two passes (currentRetry 1 and 2), and only pass 1
    // may refetch.
    var maxRetries = 1
    var currentRetry = 1
    var plantDetailBean: PlantDetailBean? = null

    // 循环重试
    while (plantDetailBean == null && currentRetry <= (1 + maxRetries)) {
      // API 失败直接重试当前图片
      if (apiResponseBean!!.code == 0) {
        // --- JSON 解析
        if (!apiResponseBean.data.isNullOrEmpty() && apiResponseBean.data!!.length >= 5) {
          // Data shorter than five characters ended the loop above without parsing.
          try {
            plantDetailBean = Gson().fromJson(apiResponseBean.data, PlantDetailBean::class.java)
            Log.i("IdentifyViewModel", "JSON解析成功 (尝试次数: $currentRetry)")
          } catch (e: JsonSyntaxException) {
            // A parse failure on the last pass is reported and ends the loop through the counter.
            if (currentRetry <= maxRetries) {
              apiResponseBean = nextApiResponseBeanAction?.invoke()
            } else {
              Crashes.ކ(e, null)
              ErrorReporter.get().report(e)
            }
          } catch (e: Exception) {
            if (e is CancellationException) {
              throw e
            }
            Crashes.ކ(e, null)
            ErrorReporter.get().report(e)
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
    if (plantDetailBean != null) {
      val commonName = plantDetailBean.commonName
      val scientificName = plantDetailBean.scientificName
      // Both names must be non-blank; otherwise the parsed result counts as a failure.
      if (commonName != null && !StringUtils.isBlank(commonName)) {
        if (scientificName != null && !StringUtils.isBlank(scientificName)) {
          Analytics.track("Identify")
          if (plantDetailBean.trefleImages == null ||
            plantDetailBean.trefleImages!!.isEmpty()
          ) {
            // Extra images are fetched only when the response carried none.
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
      dispatcher.publish(record)
      Analytics.track("identifyPlantFailed1")
      return
    }

    // 识别成功
    val realJson = Gson().toJson(plantDetailBean)
    // 数据库保存
    val now = LocalDateTime.now()
    // Local time without a zone, e.g. 19 characters in the form yyyy-MM-dd HH:mm:ss.
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val identifyTime = now.format(formatter)
    val plantInfoDao = repository.plantDao
    val commonName = plantDetailBean!!.commonName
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
    // Published only after the insert, so listeners see the inserted id with this state.
    record.state = 3
    record.insertedId = insertedId
    dispatcher.publish(record)
    // A failure while reporting is swallowed so a saved result is not turned into a failed one.
    try {
      val attachment = CrashAttachment.of(apiResponseBean!!.data, "PlantInfo")
      Crashes.ކ(IllegalArgumentException("IdentifySuccess"), listOf(attachment))
    } catch (e: Exception) {
      e.printStackTrace()
    }
  } catch (e: Exception) {
    // Cancellation is rethrown, not recorded as a failed identification.
    if (e is CancellationException) {
      throw e
    }
    e.printStackTrace()
    record.state = 4
    dispatcher.publish(record)
    Crashes.ކ(e, null)
    ErrorReporter.get().report(e)
    Analytics.track("identifyPlantFailed3")
  }
}
