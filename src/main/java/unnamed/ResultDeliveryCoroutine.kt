/*
 * Suspends on owner.liveData's await, then passes the argument to deliver.
 */
package unnamed

suspend fun deliverResult(owner: ActionState, argument: Any?) {
    owner.liveData.await()
    owner.liveData.deliver(argument)
}
