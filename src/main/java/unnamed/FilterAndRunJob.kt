/*
 * Keeps the filters that match the model, combines their flows and reports each distinct combined
 * result to the listener.
 */
package unnamed

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun filterAndRun(list: ValuePinFlow, filterable: FilterModel, resultListener: FilterResultListener) {
    val filteredList = mutableListOf<TrackerBasedFilter>()
    list.value.forEach {
        if (it.matches(filterable)) {
            filteredList.add(it)
        }
    }

    // One flow per matching filter, combined and delivered to the listener
    val requests = filteredList.map {
        it.filteredMapHandler()
    }
    // Nothing reaches the listener until every matching flow has emitted at least once.
    combine(requests) { it }
        .distinctUntilChanged()
        .collect { resultListener.onResult(filterable, it) }
}
