/*
 * Dispatches on label. For 0, it forwards the first non-null entry of an incoming Batch to the
 * target sink and does nothing if there is none. For any other label, it hands the value and owner
 * to target's perform.
 */
package unnamed

class ItemCollectLambda(
    val target: Any?,
    val label: Int,
    val owner: Any?
) : FlowCollectorSink {

    override suspend fun invoke(value: Any?) {
        when (label) {
            0 -> {
                val downstream = target as FlowCollectorSink
                val batch = value as Batch
                (owner as BatchOwner).javaClass
                // 取第一个非空的条目
                val entry = (batch.items as Iterable<*>).firstOrNull { (it as BatchEntry?) != null } as? BatchEntry
                if (entry != null) {
                    downstream.invoke(entry)
                }
            }
            else -> {
                val placeholder = value as AbstractPlaceholderC
                (target as ActionHolder).perform(owner as FilterHolder, placeholder)
            }
        }
    }
}
