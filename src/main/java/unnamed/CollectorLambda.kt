/*
 * Executes the source step with a StateCollector over the given scope.
 */
package unnamed

class CollectorLambda(private val source: Step) {

    suspend fun collect(scope: ActionState) {
        source.execute(StateCollector(scope, 1))
    }
}
