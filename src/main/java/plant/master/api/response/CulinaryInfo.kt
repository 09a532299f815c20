/*
 * Carries whether a plant is edible plus three required text fields through an Android Parcel, in
 * the order flag, edible parts, taste, cooking methods.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class CulinaryInfo(
    val edible: Boolean,
    val edibleParts: String,
    val taste: String,
    val cookingMethods: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CulinaryInfo> {
        override fun createFromParcel(parcel: Parcel) = parcel.run { CulinaryInfo(readInt() == 1, readString()!!, readString()!!, readString()!!) }
        override fun newArray(size: Int) = Array(size) { null as? CulinaryInfo }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Edible is stored as an int, 1 for true and 0 for false; the reader counts only 1 as
        // true.
        writeInt(if (edible) 1 else 0)
        writeString(edibleParts)
        writeString(taste)
        writeString(cookingMethods)
    }
}
