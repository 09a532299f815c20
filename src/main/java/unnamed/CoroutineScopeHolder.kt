package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * A scope tied to no screen, for database work that must finish after the screen that started it
 * is gone (deleting a space, moving its plants). One failed job does not cancel the others.
 */
object CoroutineScopeHolder : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob()
}
