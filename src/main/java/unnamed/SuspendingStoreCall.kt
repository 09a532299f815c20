/*
 * Calls identifyInsect on the store's api with the key on Dispatchers.IO, suspending the caller
 * until it returns, and hands back its response unchanged.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.master.api.ApiResponseBean

// Runs the call on the dispatcher
suspend fun suspendingStoreCall(
    store: IdentifyRepository,
    key: String
): ApiResponseBean<String> {

    val api = store.api

    return withContext(Dispatchers.IO) {

        val call = api.identifyInsect(key)

        call
    }
}
