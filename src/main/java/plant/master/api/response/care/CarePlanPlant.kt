/*
 * Holds a plant's optional common and scientific names and flattens them into a Parcel so Android
 * can pass them between components.
 */
package plant.master.api.response.care

import android.os.Parcel
import android.os.Parcelable

data class CarePlanPlant(
    val name: String? = null,
    val scientificName: String? = null
) : Parcelable {
    /**
     * Must read in the order writeToParcel writes: name, then scientificName.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(scientificName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarePlanPlant> {
        override fun createFromParcel(parcel: Parcel): CarePlanPlant = CarePlanPlant(parcel)
        override fun newArray(size: Int): Array<CarePlanPlant?> = arrayOfNulls(size)
    }
}
