package unnamed

/** Saving the care plan failed (message may be null). */
class CarePlanErrorEvent(@JvmField val message: String?)
