/*
 * Describes a plant's health with an optional status code, a condition text and optional nested
 * Diseases and Tags objects, and serializes them to a Parcel. writeToParcel puts an int presence
 * flag before each nullable non-string field, and the constructor checks that flag before reading
 * the value.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class Health(
    val status: Int?,
    val currentCondition: String?,
    val diseases: Diseases?,
    val tags: Tags?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readIntOrNull(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Diseases.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Tags.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For status 3 the parcel gets 1 then 3; for null it gets only 0, which readIntOrNull maps
        // back to null.
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(currentCondition)

        diseases?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        tags?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Health> {
        override fun createFromParcel(parcel: Parcel): Health = Health(parcel)
        override fun newArray(size: Int): Array<Health?> = arrayOfNulls(size)

        /**
         * Consumes one int as a flag and reads a second int only when the flag is nonzero.
         */
        private fun Parcel.readIntOrNull(): Int? = if (readInt() == 0) null else readInt()
    }
}
