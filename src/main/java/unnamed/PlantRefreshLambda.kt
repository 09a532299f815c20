/*
 * Runs a query as a flow that reacts to changes in the watched tables. It makes a signal channel
 * and primes it with one send. It then picks a dispatcher and launches a producer there, which
 * writes results to a second channel. That channel is passed on to the collector.
 */
package unnamed

import java.util.concurrent.Callable

class PlantRefreshLambda(
    val inTransaction: Boolean,
    val db: RoomDatabase,
    val collector: FlowCollectorSink,
    val tableNames: Array<String>,
    val callable: Callable<*>
){
    // Watches the given tables, runs the query on the transaction or query dispatcher
    // and forwards every result to the collector.
    suspend operator fun invoke(scope: WorkScope): Unit {
        val connection: AppPreferences = ChannelFactory.create(-1, 0, 6)
        val observer: ChannelSegmentData = ChannelSegmentData(tableNames, connection, 0)
        // This first signal makes the query run once before any table changes.
        connection.trySend(Unit)

        // A transaction element already in the scope's context wins; only without one does
        // inTransaction pick the dispatcher.
        val coordinator = scope.context().get(TransactionElement.Key) as TransactionElement?
        val pipe = if (coordinator != null) {
            coordinator.dispatcher
        } else if (inTransaction) {
            ActivityUtils.transactionDispatcher(db)
        } else {
            ActivityUtils.queryDispatcher(db);
        }

        val channel: AppPreferences = ChannelFactory.create(0, 0, 7);
        AppContextHolder.launch(
            scope,
            pipe,
            PlantRefreshProducer(db, observer, connection, callable, channel, null),
            2
        )
        // Suspends here, passing each value from channel on to collector.
        ActivityUtils.emitAll(collector, channel, true)
    }
}
