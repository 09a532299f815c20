/*
 * Holds one mushroom description and flattens it into an Android Parcel: seven strings in
 * declaration order, then the morphology, toxicity and culinary parts writing their fields inline.
 * The CREATOR must read back in exactly this order.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreatorFactory

data class MushroomBean(
    val commonName: String,
    val scientificName: String,
    val overview: String,
    val family: String,
    val ecologicalInfo: String,
    val growthPattern: String,
    val ecologicalRole: String,
    val morphology: MushroomMorphology,
    val toxicity: MushroomToxicity,
    val culinaryInfo: CulinaryInfo
) : Parcelable {
    companion object {
        // Shared creator; the index selects which type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<MushroomBean> = ParcelCreatorFactory(26)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(commonName)
        dest.writeString(scientificName)
        dest.writeString(overview)
        dest.writeString(family)
        dest.writeString(ecologicalInfo)
        dest.writeString(growthPattern)
        dest.writeString(ecologicalRole)
        // Written directly, not via writeParcelable, so no class name or null marker precedes the
        // nested fields.
        morphology.writeToParcel(dest, flags)
        toxicity.writeToParcel(dest, flags)
        culinaryInfo.writeToParcel(dest, flags)
    }
}
