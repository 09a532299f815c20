/*
 * Tags every emitted value with this emitter's fixed index, forwards it to the shared source, then
 * yields.
 */
package unnamed

import kotlinx.coroutines.yield

class IndexedEmitter(
    private val source: ChannelSegmentData,
    private val index: Int
) : FlowCollectorSink {

    override suspend fun emit(value: Any?) {

        source.emit(IndexedValue(index, value))

        yield()
    }
}
