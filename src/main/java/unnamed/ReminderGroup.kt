package unnamed

/** The two sections of the task list: reminders due now, and those coming later. */
enum class ReminderGroup { DUE, UPCOMING }
