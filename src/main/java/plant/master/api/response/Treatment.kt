/*
 * Wraps one optional action string and parcels it as a single string entry.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class Treatment(val action:String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Treatment> {
        override fun createFromParcel(parcel: Parcel): Treatment {
            return Treatment(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Treatment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
    }
}
