/*
 * Runs a flow through a channel: a forwarding coroutine is started in the caller's scope with the
 * flow's state, and the collector then collects from it.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

suspend fun CoroutineScope.collectChannelFlow(
    collector: FlowCollectorSink,
    flow: FlowToLegacyService
) {
    val context = AppScope(this, EmptyCoroutineContext)
    val env = SpaceChannelState(flow)
    val channel = Channel<Any?>(-2, BufferOverflow.SUSPEND)
    // Producer coroutine fills the channel from the upstream flow
    val producer = ChannelForwarder(context, channel)
    // ATOMIC start makes the producer begin running even if cancelled before it starts.
    producer.start(CoroutineStart.ATOMIC, producer, env)
    collector.collectInto(producer, true)
}
