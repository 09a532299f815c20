/*
 * Parcelable care plan: a length in days plus its schedule entries.
 */
package plant.master.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarePlan(
    val durationDays: Int,
    val schedule: List<Schedule>
) : Parcelable
