/*
 * Suspend function whose every call throws a NullPointerException.
 */
package unnamed

internal suspend fun throwingSuspendLambda() {
    throw NullPointerException()

}
