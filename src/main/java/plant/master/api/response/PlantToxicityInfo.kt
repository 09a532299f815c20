/*
 * Carries a plant's common and scientific names and writes them to an Android Parcel, reading them
 * back in the same order.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class PlantToxicityInfo(
    val commonName: String,
    val scientificName: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(commonName)
        dest.writeString(scientificName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlantToxicityInfo> = object : Parcelable.Creator<PlantToxicityInfo> {
            override fun createFromParcel(`in`: Parcel): PlantToxicityInfo {
                // Both fields are non-null, so a null string read from the Parcel becomes an empty
                // string instead of failing.
                return PlantToxicityInfo(
                    `in`.readString() ?: "",
                    `in`.readString() ?: "",
                )
            }

            override fun newArray(size: Int): Array<PlantToxicityInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
