/*
 * Holds four nullable use descriptions and flattens them into an Android Parcel as four strings,
 * which are read back in the same order.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class Uses(
    val edible: String?,
    val ornamental: String?,
    val medicinal: String?,
    val industrial: String?
) : Parcelable {
    /**
     * CREATOR reads the four strings in exactly the order writeToParcel writes them, so reordering
     * either side silently swaps fields.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Uses> = object : Parcelable.Creator<Uses> { override fun createFromParcel(parcel: Parcel) = parcel.run { Uses(readString(), readString(), readString(), readString()) }; override fun newArray(size: Int) = arrayOfNulls<Uses>(size) }
    }

    override fun describeContents(): Int = 0
    /**
     * Null fields survive the round trip because writeString and readString both accept null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { with(dest) { writeString(edible); writeString(ornamental); writeString(medicinal); writeString(industrial) } }
}
