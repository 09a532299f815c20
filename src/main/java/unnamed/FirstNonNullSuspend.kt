package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first value that is not [EmptyValue.instance],
 * or [EmptyValue.instance] if there is none.
 */
internal suspend fun firstNonNullSuspend(it: FlowCollector<Type>, vararg typeIds: Type) = it.emit(
        typeIds.firstOrNull { t -> t != EmptyValue.instance } ?: EmptyValue.instance)
