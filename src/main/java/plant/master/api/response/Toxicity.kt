/*
 * Groups toxicity details for humans, dogs and cats and parcels them as three ToxicityDetail
 * records back to back, so reads must follow the write order: humans, dogs, cats.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class Toxicity(
    val humans: ToxicityDetail,
    val dogs: ToxicityDetail,
    val cats: ToxicityDetail
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Toxicity> {
        override fun createFromParcel(parcel: Parcel): Toxicity {
            return Toxicity(
                ToxicityDetail.CREATOR.createFromParcel(parcel),
                ToxicityDetail.CREATOR.createFromParcel(parcel),
                ToxicityDetail.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Toxicity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    // Nested details are written inline, without class names
    override fun writeToParcel(dest: Parcel, flags: Int) {
        humans.writeToParcel(dest, flags)
        dogs.writeToParcel(dest, flags)
        cats.writeToParcel(dest, flags)
    }
}
