/*
 * Bundles an activity and an item list so one suspend call passes both to
 * BenchmarkActivity.runBenchmark.
 */
package unnamed

import plant.master.ui.activity.benchmark.BenchmarkActivity

class BenchmarkListSaver(private val activity: BenchmarkActivity, private val items: List<*>) {
    suspend fun run() {
        BenchmarkActivity.runBenchmark(activity, items)
    }
}
