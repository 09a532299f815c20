/*
 * Carries whether a plant flowers, when it flowers and a description, and flattens them into a
 * Parcel. The constructor and writeToParcel must keep the same field order.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class FloweringInfo(
    val doesFlower: Boolean = false,
    val floweringTime: String?,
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
        parcel.writeInt(if (doesFlower) 1 else 0)
        parcel.writeString(floweringTime)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FloweringInfo> {
        override fun createFromParcel(parcel: Parcel): FloweringInfo = FloweringInfo(parcel)
        override fun newArray(size: Int): Array<FloweringInfo?> = arrayOfNulls(size)
    }
}
