/*
 * Executes one task from the array through an index-tagging emitter; whichever run brings the
 * shared counter to zero closes the collector.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

// Runs one parallel task and forwards output
suspend fun runParallelTask(
    tasks: Array<Step>,
    taskIndex: Int,
    remaining: AtomicInteger,
    collector: ChannelSegmentData
) {

    try {

        val task = tasks[taskIndex]
        val emitter = IndexedEmitter(collector, taskIndex)

        task.execute(emitter)

    } finally {

        // In finally so that a failing task still counts down.
        if (remaining.decrementAndGet() == 0) {
            ChannelSegmentCloser.close(collector)
        }
    }
}
