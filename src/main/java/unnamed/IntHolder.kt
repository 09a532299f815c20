package unnamed

/** An Int filled in by one step of a job and read by the next (the number of reminders a care plan wrote). */
class IntHolder {
    @JvmField
    var value: Int = 0
}
