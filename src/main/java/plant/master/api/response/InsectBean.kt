/*
 * Groups an insect's basic info, morphology, ecology, practical info, distribution and description
 * into one Parcelable. The four nested objects are written back to back by their own
 * writeToParcel, with no presence flags because the fields are non-null. They are read back
 * through each CREATOR in the same order.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class InsectBean(
    val basicInfo: BasicInfo,
    val morphology: Morphology,
    val ecology: Ecology,
    val practicalInfo: PracticalInfo,
    val distribution: String,
    val description: String
) : Parcelable {
    /**
     * The order must mirror writeToParcel exactly. A null string read at the end becomes empty, so
     * the non-null properties always get a value.
     */
    constructor(parcel: Parcel) : this(
        BasicInfo.CREATOR.createFromParcel(parcel),
        Morphology.CREATOR.createFromParcel(parcel),
        Ecology.CREATOR.createFromParcel(parcel),
        PracticalInfo.CREATOR.createFromParcel(parcel),
        parcel.readString().orEmpty(), // 空安全处理
        parcel.readString().orEmpty()  // 空安全处理
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        basicInfo.writeToParcel(parcel, flags)
        morphology.writeToParcel(parcel, flags)
        ecology.writeToParcel(parcel, flags)
        practicalInfo.writeToParcel(parcel, flags)
        parcel.writeString(distribution)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InsectBean> {
        override fun createFromParcel(parcel: Parcel): InsectBean {
            // 使用 InsectBean 构造函数来创建实例
            return InsectBean(parcel)
        }

        override fun newArray(size: Int): Array<InsectBean?> = arrayOfNulls(size)
    }
}
