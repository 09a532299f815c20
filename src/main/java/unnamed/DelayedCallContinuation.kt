package unnamed

/**
 * Invokes [block] with [value].
 */
public suspend fun invokeWithValue(block: suspend (Long) -> Unit, value: Long) {
    // Suspends until block returns; exceptions propagate to the caller.
    block(value)
}
