/*
 * Holds habitat, diet and activity pattern as three required strings and passes them through an
 * Android Parcel in that order.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class Ecology(
    val habitat: String,
    val diet: String,
    val activityPattern: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Ecology> {
        /**
         * The !! asserts throw a NullPointerException if any string reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run { Ecology(readString()!!, readString()!!, readString()!!) }
        override fun newArray(size: Int) = Array(size) { null as? Ecology }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(habitat)
        writeString(diet)
        writeString(activityPattern)
    }
}
