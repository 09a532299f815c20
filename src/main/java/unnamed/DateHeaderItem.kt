package unnamed

import java.time.LocalDate

/** The day heading the notes written on it. */
data class DateHeaderItem(val date: LocalDate)
