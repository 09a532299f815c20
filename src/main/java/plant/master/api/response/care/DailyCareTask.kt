/*
 * Models one recurring care task with its wording, optional schedule and reminder switch, and
 * nests the schedule's own Parcel fields inline inside the task's.
 */
package plant.master.api.response.care

import android.os.Parcel
import android.os.Parcelable

data class DailyCareTask(
    val type: String? = null,
    val title: String? = null,
    val action: String? = null,
    val reason: String? = null,
    val schedule: CarePlanSchedule? = null,
    val remind: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else CarePlanSchedule(parcel) },
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(action)
        dest.writeString(reason)
        // The schedule is written directly after a 0/1 presence flag rather than as a separate
        // Parcelable, so the constructor must call CarePlanSchedule(parcel) just after reading
        // that flag.
        if (schedule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            schedule.writeToParcel(dest, flags)
        }
        // Stored as 1 or 0; any nonzero int reads back as true.
        dest.writeInt(if (remind) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DailyCareTask> {
        override fun createFromParcel(parcel: Parcel): DailyCareTask = DailyCareTask(parcel)
        override fun newArray(size: Int): Array<DailyCareTask?> = arrayOfNulls(size)
    }
}
