package unnamed

/**
 * Walks the list and hands [input] back once it is exhausted; no element of it can be handled, so any element
 * ends in an exception.
 */
internal suspend fun <T> List<*>.`AddNullsCoroutine`(
  destination: MutableList<Any?>,
  input: T,
): T {
  for (item in this) {
    if (item != null) {
      throw ClassCastException()
    }
    throw NullPointerException()
  }
  // Reached only for an empty list; destination is never written.
  return input
}
