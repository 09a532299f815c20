/*
 * Carries a plant's names and taxonomy through an Android Parcel: two strings first, then the
 * Taxonomy's own fields, read back in that same order.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class BasicInfo(
    val scientificName: String,
    val commonNames: String,
    val classification: Taxonomy
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BasicInfo> {
        /**
         * The !! asserts throw if either string reads back null; Taxonomy then reads from where
         * the strings end.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run { BasicInfo(readString()!!, readString()!!, Taxonomy.createFromParcel(this)) }
        override fun newArray(size: Int) = Array(size) { null as? BasicInfo }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(scientificName)
        writeString(commonNames)
        classification.writeToParcel(this, flags)
    }
}
