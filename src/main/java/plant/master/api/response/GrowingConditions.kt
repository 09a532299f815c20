/*
 * Bundles six nullable text descriptions of a plant's growing needs and makes them Parcelable. The
 * reading constructor takes six strings in the exact order writeToParcel emits them, so moving or
 * adding a field means changing both places together.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class GrowingConditions(
    val sunlight: String?,          // 光照
    val temperature: String?,       // 温度
    val humidity: String?,          // 湿度
    val water: String?,             // 浇水
    val soil: String?,              // 土壤
    val hardiness: String?          // 耐寒性
) : Parcelable {
    /**
     * Strings are read by position with no tags, so swapping two reads would silently put, for
     * example, the humidity text into temperature.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sunlight)
        parcel.writeString(temperature)
        parcel.writeString(humidity)
        parcel.writeString(water)
        parcel.writeString(soil)
        parcel.writeString(hardiness)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GrowingConditions> {
        override fun createFromParcel(parcel: Parcel): GrowingConditions = GrowingConditions(parcel)
        override fun newArray(size: Int): Array<GrowingConditions?> = arrayOfNulls(size)
    }
}
