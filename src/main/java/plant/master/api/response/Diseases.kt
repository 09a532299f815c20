/*
 * Describes a disease with a confidence value that defaults to 90 and an optional list of
 * treatments, and parcels it. The list is written as a presence flag, then its size, then each
 * Treatment in turn.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class Diseases(
    val name: String?,
    val confidence: Int = 90,
    val overview:String?,
    val cause: String?,
    val treatment: List<Treatment>?,
): Parcelable {
    companion object CREATOR: Parcelable.Creator<Diseases>{
        override fun createFromParcel(parcel: Parcel) = with(parcel) {Diseases(readString(), readInt(),readString(), readString(), with(readInt() == 1){if(this){(0 until readInt()).map {Treatment.createFromParcel(parcel) }} else null })}
        override fun newArray(size: Int) = Array(size){ null as? Diseases}
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(name)
        writeInt(confidence)
        writeString(overview)
        writeString(cause)

        // A null list writes just 0, while an empty list writes 1 then size 0, so the reader
        // rebuilds an empty list rather than null.
        if(treatment == null)  writeInt(0)
        else {
            writeInt(1)
            writeInt(treatment.size)
            treatment.forEach { it.writeToParcel(this, flags) }
        }
    }
}
