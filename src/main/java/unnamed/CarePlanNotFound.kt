package unnamed

/** No care plan is stored under the id or source asked for. */
object CarePlanNotFound : CarePlanLoadState()
