/*
 * Carries whether a plant fruits, when it fruits and a description, and flattens them into a
 * Parcel. The constructor and writeToParcel must keep the same field order.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class FruitingInfo(
    val doesFruit: Boolean = false,
    val fruitingTime: String?,
    val description: String?
) : Parcelable {

    /**
     * The flag travels as an int: only 1 becomes true, so 0 or any other value reads as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() == 1,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (doesFruit) 1 else 0)
        parcel.writeString(fruitingTime)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FruitingInfo> {
        override fun createFromParcel(parcel: Parcel): FruitingInfo = FruitingInfo(parcel)
        override fun newArray(size: Int): Array<FruitingInfo?> = arrayOfNulls(size)
    }
}
