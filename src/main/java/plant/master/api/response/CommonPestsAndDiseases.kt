/*
 * Parcels a pest or disease entry as two nullable strings, name then description.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class CommonPestsAndDiseases(
    val name: String?,
    val desc: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CommonPestsAndDiseases> {
        override fun createFromParcel(parcel: Parcel) = parcel.run { CommonPestsAndDiseases(readString(), readString())}
        /**
         * Builds an array of the requested size with every slot null, for the Parcel framework to
         * fill.
         */
        override fun newArray(size: Int) = Array(size) { null as? CommonPestsAndDiseases }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
        writeString(desc)
    }
}
