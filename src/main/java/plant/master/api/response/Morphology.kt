/*
 * Holds an insect's colour pattern, body length and wing features as non-null strings and
 * serializes them to a Parcel in declaration order.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class Morphology(
    val colorPattern: String,
    val bodyLength: String,
    val wingFeatures: String
) : Parcelable {
    /**
     * orEmpty turns any null read from the parcel into an empty string, which keeps the non-null
     * properties valid.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colorPattern)
        parcel.writeString(bodyLength)
        parcel.writeString(wingFeatures)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Morphology> {
        override fun createFromParcel(parcel: Parcel): Morphology = Morphology(parcel)
        override fun newArray(size: Int): Array<Morphology?> = arrayOfNulls(size)
    }
}
