package unnamed

import kotlinx.coroutines.withContext

// Runs the call on the dispatcher
suspend fun suspendingStoreCall(
    store: IdentifyRepository,
    key: String
): InsectCall {

    // The api is read on the caller's context before switching.
    val api = store.api

    return withContext(IoDispatcher2.dispatcher) {

        val call = InsectCall(api, key)

        call
    }
}
