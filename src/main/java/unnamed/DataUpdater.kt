/*
 * Runs one update at a time under a mutex. It applies the caller's transform, passes a changed
 * result through the migrator and then stores it. Once the initializer reports completion, it
 * refuses all further updates.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DataUpdater<T>(
    private val dataStore: Mutex,
    private val initializer: DataStoreInitialize,
    private val dataHolder: DataCache<T>,
    private val migrations: DataMergeMigrator<T>
) {
    suspend fun updateData(transform: suspend (t: T) -> T): T = dataStore.withLock {
        if (initializer.initialized) {
            throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
        }

        val curDataAndHash = dataHolder.value
        val newData = transform(curDataAndHash)
        // When the transform returns an equal value, both migrate and the store are skipped.
        if (newData != dataHolder.value) {
            migrations.migrate(newData)
            dataHolder.value = newData
        }

        dataHolder.value
    }
}
