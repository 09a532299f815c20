package unnamed

/** The care plan has no garden plant yet and no space to put one in: the user picks a space first. */
object CarePlanEmptyEvent
