/*
 * Holds two yes/no flags about a plant and stores each in an Android Parcel as an int, since the
 * flags are written as numbers.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class PracticalInfo(
    val isVenomous: Boolean,
    val isPest: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each Boolean is encoded as 1 for true and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isVenomous) 1 else 0)
        dest.writeInt(if (isPest) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PracticalInfo> = object : Parcelable.Creator<PracticalInfo> {
            override fun createFromParcel(`in`: Parcel): PracticalInfo {
                // Any nonzero int reads as true; the first int becomes isVenomous and the second
                // isPest, matching the write order.
                return PracticalInfo(
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<PracticalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
