/*
 * Flow that only for kind 2 collects step through a GardenDataMapper wrapping the collector; other
 * kinds emit nothing.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowWrapper(
    val step: Flow<Any?>,
    val helper: Any,
    val kind: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            2 -> step.collect(GardenDataMapper(collector, 1))
        }
    }
}
