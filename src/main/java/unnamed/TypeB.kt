package unnamed

/** A section header of the task list. */
data class TypeB(val group: ReminderGroup)
