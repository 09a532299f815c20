/*
 * Describes how a care task recurs, by kind, day interval and time, and round-trips through a
 * Parcel in one fixed field order.
 */
package plant.master.api.response.care

import android.os.Parcel
import android.os.Parcelable

data class CarePlanSchedule(
    val kind: String? = null,
    val intervalDays: Int? = null,
    val time: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(kind)
        // writeInt can't hold null, so a flag comes first: 7 days writes 1 then 7, null writes
        // only 0, which the constructor mirrors.
        if (intervalDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(intervalDays)
        }
        dest.writeString(time)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarePlanSchedule> {
        override fun createFromParcel(parcel: Parcel): CarePlanSchedule = CarePlanSchedule(parcel)
        override fun newArray(size: Int): Array<CarePlanSchedule?> = arrayOfNulls(size)
    }
}
