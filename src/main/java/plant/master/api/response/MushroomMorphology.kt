/*
 * Carries the cap, gill and stem descriptions of a mushroom and writes them to a Parcel as three
 * strings in that order, inline within the parent's parcel when nested.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreatorFactory

data class MushroomMorphology(
    val cap: String,
    val gill: String,
    val stem: String
) : Parcelable {
    companion object {
        // Shared creator; the index selects which type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<MushroomMorphology> = ParcelCreatorFactory(27)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cap)
        dest.writeString(gill)
        dest.writeString(stem)
    }
}
