/*
 * Groups three integer codes, each defaulting to 0, and passes them through an Android Parcel in a
 * fixed order.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class Tags(
    val severity: Int = 0,
    val category: Int = 0,
    val specialWarning: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order is severity, category, specialWarning; createFromParcel reads by position, so
     * swapping two writes would quietly swap those values on the way back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(severity)
        dest.writeInt(category)
        dest.writeInt(specialWarning)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tags> = object : Parcelable.Creator<Tags> {
            override fun createFromParcel(`in`: Parcel): Tags {
                return Tags(
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                )
            }

            override fun newArray(size: Int): Array<Tags?> {
                return arrayOfNulls(size)
            }
        }
    }
}
