/*
 * Runs all steps concurrently and emits a combined array whenever every step has a latest value.
 * One coroutine per step runs collectStep with the shared channel and counter. The loop keeps each
 * index's latest value in values and counts indices still unset. Once none remain, it copies
 * values into results for collector.collect after each drained batch.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.parallelCollectSuspend(
    steps: Array<Step>,
    callback: Callback,
    collector: FirstNonNullSuspend,
    sink: FlowCollectorSink,
) {
    val N = steps.size
    if (N == 0) return
    val values = arrayOfNulls<Any?>(N)
    // NOT_SET marks indices that have no value yet, which keeps them apart from a real null value.
    values.fill(NOT_SET)
    val channel = createChannel<IndexedValue<Any?>>(N)
    val remaining = AtomicInteger(N)
    for (i in 0 until N) {
        launch { collectStep(steps, i, remaining, channel) }
    }
    var remainingAbsent = N
    // Each index records the pass in which it was last taken. current is a Byte, so its value
    // repeats every 256 passes.
    val epochs = ByteArray(N)
    var current: Byte = 0
    while (true) {
        ++current
        // Suspends for the next element. A closed channel yields null, which ends the loop.
        var element = channel.receiveCatching().getOrNull() ?: break
        // Drain the values already available, stopping when an index repeats within this epoch.
        while (true) {
            val currTracker: Int = element.index
            val prevValue = values[currTracker]
            values[currTracker] = element.value
            if (prevValue === NOT_SET) remainingAbsent--
            if (epochs[currTracker] == current) break
            epochs[currTracker] = current
            element = channel.tryReceive().getOrNull() ?: break
        }
        // Every later batch emits again with its updated entries.
        if (remainingAbsent == 0) {
            val results = arrayOfNulls<AbstractPlaceholderC>(callback.tasks.size)
            System.arraycopy(values, 0, results, 0, values.size)
            collector.collect(sink, results)
        }
    }
}
