/*
 * Times one image round trip for a benchmark and returns it as a BenchmarkRow. Glide decodes the
 * Uri at the requested width and height, with centerCrop or fitCenter. The Bitmap is then saved as
 * a WebP file in outputDir, re-encoded as a WebP data URI, and sent to the activity's repository
 * for a scientific name lookup on the IO dispatcher. The milliseconds, sizes and API result of
 * each phase go into the row. Any failure other than coroutine cancellation is kept in row.error,
 * and the partly filled row is still returned.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.master.api.response.PlantDetailBean
import plant.master.ui.activity.benchmark.BenchmarkActivity

/**
 * 单次采集任务
 */
class BenchmarkCaptureTask(
    private val width: Int,
    private val height: Int,
    private val scaleType: String,
    private val runIndex: Int,
    private val outputDir: File,
    private val activity: BenchmarkActivity,
    private val uri: Uri
) {

    suspend fun run(): BenchmarkRow {
        val row = BenchmarkRow(width, height, runIndex, scaleType)

        try {
            // Glide option: override 尺寸 + scaleType
            val requestOptions = RequestOptions()
                .override(width, height)

            // Any scaleType other than the exact string "centerCrop" falls back to fitCenter.
            val finalRequestOptions = if (scaleType == "centerCrop") {
                requestOptions.centerCrop()
            } else {
                requestOptions.fitCenter()
            }

            // Phase 1: Glide 阻塞获取 Bitmap
            // glideMs = Glide 同步加载的耗时
            val t1 = System.currentTimeMillis()
            val futureBitmap = Glide.with(activity)
                .asBitmap()
                .load(uri)
                .apply(finalRequestOptions)
                .submit()
            lateinit var bitmap: Bitmap
            bitmap = futureBitmap.get() // ⚠️ 阻塞等待，完成后才是返回时间
            row.glideMs = System.currentTimeMillis() - t1
            // The actual size can differ from the override, because fitCenter keeps the aspect
            // ratio: a 4000x3000 image with an override of 1000x1000 comes back as 1000x750.
            row.actualW = bitmap.width
            row.actualH = bitmap.height

            // 保存 WebP 文件
            val filename = "${width}x${height}_${scaleType}_run${runIndex}.webp"
            // The name combines size, scaleType and runIndex, so each run gets its own file, and
            // repeating the same combination overwrites the earlier file.
            val outputFile = File(outputDir, filename)
            val t2 = System.currentTimeMillis()
            FileOutputStream(outputFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.WEBP, 85, fos)
            }
            val t2b = System.currentTimeMillis()
            row.saveMs = t2b - t2
            // The length is read after use has closed the stream, so it counts every byte the
            // compress call wrote.
            row.fileSizeBytes = outputFile.length()

            // Phase 2: Bitmap → Base64（WEBP quality=80）
            val t3 = System.currentTimeMillis()
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.WEBP, 80, baos)
            val bytes = baos.toByteArray()
            lateinit var base64: String
            base64 = "data:image/webp;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
            val t4 = System.currentTimeMillis()
            row.base64Ms = t4 - t3
            // This counts the characters of the whole data URI, prefix included, not the raw WebP
            // byte count.
            row.base64Bytes = base64.length

            // Phase 3: API 调用（IO 线程）
            val t5 = System.currentTimeMillis()
            val repository = activity.repository
            val resp = withContext(Dispatchers.IO) {
                repository.scientificNameFetch(base64, false)
            }
            row.apiCode = resp.code

            // 解析 commonName
            val data = resp.data as String?
            if (resp.code == 0 && data != null && data.isNotEmpty()) {
                // commonName is parsed only when code is 0 and data is non-empty. A JSON parse
                // failure sets jsonOk to false instead of failing the row, and the parse time is
                // included in apiMs.
                try {
                    val det = Gson().fromJson(data, PlantDetailBean::class.java)
                    row.commonName = det?.commonName
                } catch (e: JsonSyntaxException) {
                    row.jsonOk = false
                }
            }
            val t6 = System.currentTimeMillis()
            row.apiMs = t6 - t5

            // 总耗时
            row.totalMs = row.glideMs + row.saveMs + row.base64Ms + row.apiMs

        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being recorded as a row
            // error.
            throw e
        } catch (e: Exception) {
            // totalMs keeps whatever BenchmarkRow starts with, because the exception skips that
            // assignment. e.message may be null.
            row.error = e.message
        }

        return row
    }
}
