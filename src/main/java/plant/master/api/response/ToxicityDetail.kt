/*
 * Describes one toxicity verdict with three text fields and parcels it as an int flag followed by
 * three strings.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class ToxicityDetail(
    val isToxic: Boolean,
    val poisoningMethods: String,
    val toxicParts: String,
    val description: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ToxicityDetail> {
        override fun createFromParcel(parcel: Parcel): ToxicityDetail {
            return ToxicityDetail(
                parcel.readInt() == 1,
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<ToxicityDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (isToxic) 1 else 0)
        dest.writeString(poisoningMethods)
        dest.writeString(toxicParts)
        dest.writeString(description)
    }
}
