/*
 * Holds an issue's name and description, both nullable, and parcels them as two strings written
 * and read in the same order; newArray returns an array of nulls.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class CommonIssues(
    val name: String?,
    val desc: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CommonIssues> {
        override fun createFromParcel(parcel: Parcel) = parcel.run { CommonIssues(readString(), readString())}
        override fun newArray(size: Int) = Array(size) { null as? CommonIssues }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
        writeString(desc)
    }
}
