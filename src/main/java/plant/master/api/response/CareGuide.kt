/*
 * Packs plant care text and three optional nested records into an Android Parcel and rebuilds
 * them. Four nullable strings go first, then each nested record as a flag, 1 or 0, followed by its
 * fields only when the flag is 1.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable

data class CareGuide(
    val fertilization: String?,
    val plantingMethod: String?,
    val pruning: String?,
    val growthRate: String?,
    val plantingDifficulty: PlantingDifficulty?,
    val floweringInfo: FloweringInfo?,
    val fruitingInfo: FruitingInfo?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CareGuide> {
        /**
         * Each with block reads a flag and reads the nested record only when it is 1, so the
         * parcel position stays in step with what the writer skipped.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run { CareGuide(readString(), readString(), readString(), readString(), with(readInt() == 1) { if (this) PlantingDifficulty.CREATOR.createFromParcel(parcel) else null }, with(readInt() == 1) { if (this) FloweringInfo.createFromParcel(parcel) else null }, with(readInt() == 1) { if (this) FruitingInfo.createFromParcel(parcel) else null }) }
        override fun newArray(size: Int) = Array(size) { null as? CareGuide }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(fertilization)
        writeString(plantingMethod)
        writeString(pruning)
        writeString(growthRate)

        // Writes a presence flag (0 or 1) followed by the value when present
        fun Parcelable?.writeParcelable() {
            if (this == null) writeInt(0)
            else {
                writeInt(1)
                writeToParcel(dest, flags)
            }
        }

        // This order must match the read order in createFromParcel.
        plantingDifficulty.writeParcelable()
        floweringInfo.writeParcelable()
        fruitingInfo.writeParcelable()
    }
}
