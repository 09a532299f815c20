/*
 * Pairs an integer difficulty with an optional description and copies both through an Android
 * Parcel, the int first and then the string.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class PlantingDifficulty(
    val difficulty: Int = 0,
    val desc: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(difficulty)
        dest.writeString(desc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlantingDifficulty> = object : Parcelable.Creator<PlantingDifficulty> {
            override fun createFromParcel(`in`: Parcel): PlantingDifficulty {
                // desc stays nullable, so a null written string comes back as null; the default 0
                // for difficulty applies only to direct construction, never to reading.
                return PlantingDifficulty(
                    `in`.readInt(),
                    `in`.readString(),
                )
            }

            override fun newArray(size: Int): Array<PlantingDifficulty?> {
                return arrayOfNulls(size)
            }
        }
    }
}
