/*
 * Makes a plant record passable between Android components through a Parcel. writeToParcel writes
 * the ten fields in declaration order, and the Creator reads them back in that same order.
 * Nullable image strings are read without assertion. name, desc, employTime and sourceData are
 * asserted non-null, so a parcel holding null there throws on read.
 */
package plant.master.db

import android.os.Parcel
import android.os.Parcelable

data class PlantInfo(
    val id: Long = 0,
    val name: String,
    val desc: String,
    val employTime: String,
    val miniPic: String?,
    val albumImage: String?,
    val originalImage: String?,
    val imageUrl: String?,
    val sourceData: String,
    var inGarden: Boolean = false
): Parcelable {
    class Creator : Parcelable.Creator<PlantInfo> {
        override fun createFromParcel(parcel: Parcel): PlantInfo {
            // The reads must stay in exactly the order writeToParcel uses, since a Parcel holds no
            // field names and any mismatch shifts every later value.
            return PlantInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PlantInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlantInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(desc)
        dest.writeString(employTime)
        dest.writeString(miniPic)
        dest.writeString(albumImage)
        dest.writeString(originalImage)
        dest.writeString(imageUrl)
        dest.writeString(sourceData)
        // Parcel has no boolean writer here, so true becomes 1 and false 0, and createFromParcel
        // maps any nonzero value back to true.
        dest.writeInt(if (inGarden) 1 else 0)
    }
}
