/*
 * Lets the user pick up to ten images and, for each one, times repeated calls to the repository's
 * runBenchmarkCapture over every pairing of three target sizes and two scale types. The run
 * button's handler checks the running flag, disables both buttons and launches runBenchmark in a
 * coroutine. runBenchmark reports progress through log and statusText, both posted via
 * mainHandler. Each image gets its own folder under a timestamped run directory, holding a copy of
 * the picked file, a CSV of every row and an aligned text table with a best-of summary. Once all
 * images finish, runBenchmark clears running and re-enables both buttons.
 */
package plant.master.ui.activity.benchmark

import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseBindingActivity
import unnamed.BenchmarkBinding
import unnamed.BenchmarkRow
import unnamed.PlantApiService

class BenchmarkActivity : BaseBindingActivity<BenchmarkBinding>() {
    override fun getBindingInflater() = BenchmarkBinding::inflate

    val repository = PlantApiService()
    override fun initViews() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Run stays disabled until the picker returns at least one image.
        binding.runButton.isEnabled = false
        // Recomputing on every edit keeps the projected call count in step with the runs field.
        binding.runsInput.doAfterTextChanged {
            updateSummary()
        }
        binding.selectButton.setOnClickListener {
            picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        binding.runButton.setOnClickListener {
            // The running flag stops a second tap from starting an overlapping benchmark before
            // the first one resets it.
            if (running || imageUris.isEmpty()) return@setOnClickListener
            running = true
            binding.runButton.isEnabled = false
            binding.selectButton.isEnabled = false
            // Captures the list held now, so a later reassignment of imageUris does not change
            // what this run iterates.
            val uris = imageUris
            lifecycleScope.launch(Dispatchers.IO) { runBenchmark(this@BenchmarkActivity, uris) }
        }
    }

    /**
     * Target width and height pairs; each image runs against every pair crossed with every scale
     * type.
     */
    private val sizes: List<Pair<Int, Int>> = listOf(
        400 to 600,
        600 to 800,
        768 to 1024
    )

    private val scaleTypes: List<String> = listOf("fitCenter", "centerCrop")

    // Lets the user pick up to 10 images to benchmark.
    private val picker = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(10)) { uris ->
        imageUris = uris
        // The running check keeps Run disabled if a pick arrives while a benchmark is still going.
        binding.runButton.isEnabled = uris.isNotEmpty() && !running
        updateSummary()
    }

    private var imageUris: List<Uri> = emptyList()
    /**
     * Set true by the run handler and set false only at the end of runBenchmark; the picker
     * callback reads it too.
     */
    private var running = false

    /**
     * Each message gets its own trailing newline, so log("") adds a blank separator line.
     */
    private fun log(msg: String) {
        mainHandler.post {
            binding.logText.append("$msg\n")
        }
    }

    /**
     * Empty or non-numeric input falls back to 5; numbers are clamped, so "0" gives 1 and "80"
     * gives 50.
     */
    private fun getRunsPerCombo(): Int =
        binding.runsInput.text.toString().toIntOrNull()?.coerceIn(1, 50) ?: 5

    private fun updateSummary() {
        val images = imageUris.size
        // Example: 3 images × 3 sizes × 2 scales × 5 runs = 90 calls.
        val calls = images * sizes.size * scaleTypes.size * getRunsPerCombo()
        binding.summaryText.text = "$images image(s) selected. Will run $calls API calls total."
    }

    private companion object {
        suspend fun runBenchmark(activity: BenchmarkActivity, imageUris: List<Uri>) {
            val runsPerCombo = activity.getRunsPerCombo()

            // Each run writes into a new folder named run_ plus this timestamp, alongside earlier
            // runs.
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            val rootDir =
                File(
                    activity.getExternalFilesDir("benchmark")!!,
                    "run_$timestamp"
                )
            rootDir.mkdirs()

            activity.log("Run dir: ${rootDir.absolutePath}")
            activity.log("Images: ${imageUris.size}, runs per combo: $runsPerCombo")

            // Same product as updateSummary, so given the same runs value, the status denominator
            // equals the previewed call count.
            val totalSteps =
                imageUris.size * activity.sizes.size * activity.scaleTypes.size * runsPerCombo
            var completed = 0

            for ((imageIndex, imageUri) in imageUris.withIndex()) {
                val imageNum = imageIndex + 1
                val imageDir = File(rootDir, "image_$imageNum")
                imageDir.mkdirs()

                // The copy is best effort: a null stream skips it, and any exception is swallowed
                // so timing still proceeds.
                try {
                    activity.contentResolver.openInputStream(imageUri)?.use { input ->
                        FileOutputStream(File(imageDir, "original.bin")).use { output ->
                            input.copyTo(output)
                        }
                    }
                } catch (e: Exception) {
                    // ignore — benchmark continues even if save fails
                }

                activity.log("")
                activity.log("========== Image $imageNum/${imageUris.size} ==========")

                // Rows are collected per image, so each results file covers only that image.
                val rows = mutableListOf<BenchmarkRow>()

                for ((width, height) in activity.sizes) {
                    for (scale in activity.scaleTypes) {
                        // run is 1-based and is passed on as runIndex; completed counts across all
                        // images for overall progress.
                        for (run in 1..runsPerCombo) {
                            completed++
                            val status =
                                "Img $imageNum/${imageUris.size}  $completed/$totalSteps  ${width}x$height $scale #$run"
                            activity.mainHandler.post {
                                activity.binding.statusText.text = status
                            }
                            // Each capture is awaited before the next starts, so timings of
                            // different combinations never overlap.
                            val row =
                                withContext(Dispatchers.IO) {
                                    activity.repository.runBenchmarkCapture(
                                        context = activity,
                                        imageUri = imageUri,
                                        targetWidth = width,
                                        targetHeight = height,
                                        scaleType = scale,
                                        runIndex = run,
                                        outputDir = imageDir
                                    )
                                }
                            rows.add(row)
                            // KB values use integer division, so 1500 bytes prints as 1KB; plant
                            // shows commonName, else error, else "?".
                            activity.log(
                                "[${row.width}x${row.height} ${row.scale} #${row.run}] " +
                                        "total=${row.totalMs}ms  " +
                                        "glide=${row.glideMs} save=${row.saveMs} b64=${row.base64Ms} api=${row.apiMs}  " +
                                        "size=${row.base64Bytes / 1024}KB  " +
                                        "plant=${row.commonName ?: row.error ?: "?"}"
                            )
                        }
                    }
                }

                val csvFile = File(imageDir, "results.csv")
                csvFile.bufferedWriter().use { out ->
                    out.write("width,height,scale,run,actualW,actualH,glideMs,saveMs,base64Ms,apiMs,totalMs,base64Bytes,fileSizeBytes,apiCode,commonName,error\n")
                    for (r in rows) {
                        // Only the two free-text fields go through csvQuote, because they may
                        // contain commas or quotes; the numbers are written raw.
                        out.write(
                            "${r.width},${r.height},${r.scale},${r.run},${r.actualWidth},${r.actualHeight},${r.glideMs},${r.saveMs},${r.base64Ms},${r.apiMs},${r.totalMs},${r.base64Bytes},${r.fileSizeBytes},${r.apiCode},${csvQuote(
                                r.commonName
                            )},${csvQuote(r.error)}\n"
                        )
                    }
                }

                val txtFile = File(imageDir, "results.txt")
                val sb = StringBuilder()
                // Header widths mirror the row format below so the columns line up, with %s in
                // place of %d.
                sb.append(
                    String.format(
                        Locale.US,
                        "%-10s %-11s %3s %7s %6s %8s %7s %8s %6s  %s\n",
                        "size",
                        "scale",
                        "#",
                        "glide",
                        "save",
                        "b64enc",
                        "api",
                        "total",
                        "b64KB",
                        "plant"
                    )
                )
                for (r in rows) {
                    sb.append(
                        String.format(
                            Locale.US,
                            "%-10s %-11s %3d %7d %6d %8d %7d %8d %6d  %s\n",
                            "${r.width}x${r.height}", r.scale, r.run,
                            r.glideMs, r.saveMs, r.base64Ms, r.apiMs, r.totalMs,
                            r.base64Bytes / 1024, r.commonName ?: r.error ?: "?"
                        )
                    )
                }
                sb.append("\n=== Best-of-$runsPerCombo (min totalMs) ===\n")
                // A key such as "600x800_centerCrop" gathers the runsPerCombo rows of one
                // combination, in first-seen order.
                val grouped = rows.groupBy { "${it.width}x${it.height}_${it.scale}" }
                for ((key, list) in grouped) {
                    // groupBy never yields an empty list, so the continue is not reached with this
                    // input.
                    val best = list.minByOrNull { it.totalMs } ?: continue
                    sb.append(
                        String.format(
                            Locale.US,
                            "%-25s total=%dms  api=%dms  b64=%dKB  plant=%s\n",
                            key, best.totalMs, best.apiMs, best.base64Bytes / 1024, best.commonName ?: "?"
                        )
                    )
                }
                txtFile.writeText(sb.toString(), Charsets.UTF_8)

                activity.log("Image $imageNum saved to: ${imageDir.absolutePath}")
            }

            val done = "Done. $totalSteps runs across ${imageUris.size} images."
            activity.mainHandler.post {
                activity.binding.statusText.text = done
            }
            activity.log("")
            activity.log("All results under: ${rootDir.absolutePath}")
            // Only after every image is written does running clear, allowing the next benchmark.
            activity.running = false
            activity.mainHandler.post {
                activity.binding.runButton.isEnabled = true
                activity.binding.selectButton.isEnabled = true
            }
        }

        /**
         * Wraps the value in quotes and doubles inner quotes, so He said "hi" becomes "He said
         * ""hi"""; null gives an empty field, while an empty string gives "".
         */
        fun csvQuote(s: String?): String {
            if (s == null) return ""
            return "\"${s.replace("\"", "\"\"")}\""
        }
    }
}
