/*
 * Holds a watering value and its unit as nullable strings and parcels them as two strings.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class WateringFrequency(val value: String?, val unit: String?) : Parcelable {
    /**
     * CREATOR must read value then unit, matching writeToParcel; swapping either order would
     * exchange the two fields.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<WateringFrequency> = object : Parcelable.Creator<WateringFrequency> { override fun createFromParcel(parcel: Parcel) = WateringFrequency(parcel.readString(), parcel.readString()); override fun newArray(size: Int) = arrayOfNulls<WateringFrequency>(size) }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(value); dest.writeString(unit) }
}
