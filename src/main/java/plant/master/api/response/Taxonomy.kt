/*
 * Holds a plant's five rank names and parcels them as five strings, which createFromParcel must
 * read back in the same order writeToParcel writes them: order, family, genus, class, phylum.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class Taxonomy(
    val order: String,
    val family: String,
    val genus: String,
    @get:JvmName("getClass_2")
    val `class`: String,
    val phylum: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Taxonomy> {
        override fun createFromParcel(parcel: Parcel): Taxonomy {
            return Taxonomy(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<Taxonomy?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(order)
        dest.writeString(family)
        dest.writeString(genus)
        dest.writeString(`class`)
        dest.writeString(phylum)
    }
}
