/*
 * Dispatches ValueChanged for the current state value unless it is a ValueIndexPair. Then the
 * state executes a slot holding a fresh ResultHolder, a GardenDataMapper over the sink and a
 * StepState seeded with that value.
 */
package unnamed

suspend fun DataStoreHolder.valueCollectSuspend(element: FlowCollectorSink) {
    val initialValue = this@valueCollectSuspend.state.value as BaseEntry
    if (initialValue !is ValueIndexPair) listener.dispatch(ValueChanged(initialValue))
    val initialData = StepState<BaseEntry, Any>(initialValue, null)
    val task = GardenDataMapper(element, 3)
    this@valueCollectSuspend.state.execute(
        ExecuteSlot(
            ResultHolder(),
            task,
            initialData
        )
    )
}
