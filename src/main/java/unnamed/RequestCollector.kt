/*
 * Adds a subscription to the tracker's listeners and gives it the current state. It then suspends
 * until the producer channel closes, with ResultCallback passed to awaitClose.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class RequestCollector(private val upstreamFlow: TrackerBasedFilter) {

    suspend fun collect(collector: ProducerScope<Any?>) {
        val activeSubscription = Subscription(upstreamFlow, collector)
        val downstreamFlow = upstreamFlow.tracker
        // The first registered subscription reads the initial state and starts tracking.
        synchronized(downstreamFlow.lock) {
            // If add reports no change, nothing below runs and no initial state is sent.
            if (downstreamFlow.listeners.add(activeSubscription)) {
                // Only the first listener reads the state and starts tracking; later ones reuse
                // currentState.
                if (downstreamFlow.listeners.size == 1) {
                    downstreamFlow.currentState = downstreamFlow.readState()
                    DebugLogger.get()
                    downstreamFlow.startTracking()
                }
                activeSubscription.onStateChanged(downstreamFlow.currentState)
            }
        }

        val callback = ResultCallback(upstreamFlow, 0, activeSubscription)
        collector.awaitClose(callback)
    }
}
