/*
 * Runs a collect task as a coroutine body: wraps the task's collector with the scope's context,
 * runs the action on it, then calls the completion callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class CollectActionContinuation(
    val task: CollectTask
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collector = ScopedCollector(task.collector as ValueCollector, scope.coroutineContext)
        val action = task.action as CollectAction
        action.invoke(collector)
        (task.onComplete as CompletionCallback).invoke()
    }
}
