package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import plant.master.db.garden.PlantSpace

/**
 * The coroutine body SpacesFragment launches once deleting a space is confirmed: PlantSpaceDeleteLauncher
 * removes the space and frees its plants in one transaction. The second argument is the completion
 * of the launch (always null).
 */
class DeleteSpaceJob(
    private val space: PlantSpace,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PlantSpaceDeleteLauncher(space).run()
}
