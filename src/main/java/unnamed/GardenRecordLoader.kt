/*
 * Loads one garden record by id and posts it to the holder's _notifyUi LiveData. The class is
 * itself a suspending function of a CoroutineScope, so it can be launched directly as a coroutine
 * body.
 */
package unnamed

import plant.master.PlantApp
import plant.master.db.AppDatabase
import unnamed.ContainerHolder as GardenRecordHolder

class GardenRecordLoader(
    private val recordId: Long,
    private val holder: GardenRecordHolder,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Run as the coroutine body AddNoteActivity launches (the completion argument is always null). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val dao =
            AppDatabase.getDatabase(PlantApp.instance).gardenRecordDao()
        val result = dao.getRecordById(recordId)
        (holder._notifyUi as androidx.lifecycle.MutableLiveData<Any?>).postValue(result)
    }
}
