package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import plant.master.db.garden.GardenPlantRecord

/**
 * The coroutine body AddNoteActivity's save launches: GardenRecordInserter stores the note (a new
 * one, or the edited one replaced). The second argument is the completion of the launch (always
 * null).
 */
class InsertRecordJob(
    private val record: GardenPlantRecord,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GardenRecordInserter(record).run()
}
