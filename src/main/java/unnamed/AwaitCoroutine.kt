/*
 * Suspends on the holder's source through await and returns its result.
 */
package unnamed

suspend fun awaitSource(holder: AwaitHolder): Any? {
    val deliverable = holder.source
    return deliverable.await()
}
