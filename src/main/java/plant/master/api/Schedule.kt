/*
 * One care phase: its label, day span as text, and actions.
 */
package plant.master.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Schedule(
    val phase: String,
    val days: String,
    val actions: List<String>
) : Parcelable
