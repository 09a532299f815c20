/*
 * Pairs plant info with its Toxicity and parcels them as one flat stream: the plant info fields
 * first, then the Toxicity fields, with no type tag between them.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class ToxicityBean(
    val plantInfo: PlantToxicityInfo,
    val toxicity: Toxicity
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ToxicityBean> {
        override fun createFromParcel(parcel: Parcel): ToxicityBean {
            // Toxicity starts reading right where PlantToxicityInfo's creator stops, so that
            // creator must consume exactly what its writeToParcel wrote.
            return ToxicityBean(
                PlantToxicityInfo.CREATOR.createFromParcel(parcel),
                Toxicity.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ToxicityBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    // Nested values are written inline, without class names
    override fun writeToParcel(dest: Parcel, flags: Int) {
        plantInfo.writeToParcel(dest, flags)
        toxicity.writeToParcel(dest, flags)
    }
}
