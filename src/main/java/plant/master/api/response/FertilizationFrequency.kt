/*
 * Holds a fertilization frequency as two nullable strings and makes it Parcelable, so it can be
 * passed between Android components; the parcel constructor reads the strings in the same order
 * writeToParcel writes them.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class FertilizationFrequency(
    val value: String?,
    val unit: String?
) : Parcelable {
    /**
     * Reads value then unit; a null written by writeString comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FertilizationFrequency> {
        override fun createFromParcel(parcel: Parcel): FertilizationFrequency =
            FertilizationFrequency(parcel)

        override fun newArray(size: Int): Array<FertilizationFrequency?> = arrayOfNulls(size)
    }
}
