/*
 * Carries a mushroom's toxicity details and writes them to a Parcel as one int flag followed by
 * three strings, an order the CREATOR must mirror.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreatorFactory

data class MushroomToxicity(
    val isPoisonous: Boolean,
    val toxinType: String,
    val toxicityLevel: String,
    val symptoms: String
) : Parcelable {
    companion object {
        // Shared creator; the index selects which type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<MushroomToxicity> = ParcelCreatorFactory(28)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag goes out as an int: true writes 1, false writes 0.
        dest.writeInt(if (isPoisonous) 1 else 0)
        dest.writeString(toxinType)
        dest.writeString(toxicityLevel)
        dest.writeString(symptoms)
    }
}
