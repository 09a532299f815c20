package unnamed

/** What loading a saved care plan gave (LoadPlanAction): CarePlanLoaded or CarePlanNotFound. */
sealed class CarePlanLoadState
