/*
 * Carries one staged care task between Android components as a Parcel; writeToParcel and
 * Creator.createFromParcel must handle the six fields in the same order, with an int flag before
 * each nullable enum or Int.
 */
package plant.master.api.response.care

import android.os.Parcel
import android.os.Parcelable

data class StageCareTask(
    val kind: StageCareKind? = StageCareKind.PHASE,
    val stage: String? = null,
    val title: String? = null,
    val startDay: Int? = null,
    val endDay: Int? = null,
    val task: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            // A 0 flag stands for null; a 1 flag is followed by the enum's name, which the reader
            // turns back into the constant with valueOf.
            if (kind == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeString(kind.name)
            }
            it.writeString(stage)
            it.writeString(title)
            // A Parcel has no null form for Int, so startDay and endDay use the same flag; for
            // example, startDay 3 is written as 1 then 3.
            if (startDay == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(startDay)
            }
            if (endDay == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(endDay)
            }
            it.writeString(task)
        }
    }

    class Creator : Parcelable.Creator<StageCareTask> {
        /**
         * Arguments are evaluated left to right, so adding or reordering a field on one side only
         * shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): StageCareTask {
            return parcel.let {
                StageCareTask(
                    if (it.readInt() == 0) null else StageCareKind.valueOf(it.readString()!!),
                    it.readString(),
                    it.readString(),
                    if (it.readInt() == 0) null else it.readInt(),
                    if (it.readInt() == 0) null else it.readInt(),
                    it.readString()
                )
            }
        }

        override fun newArray(size: Int): Array<StageCareTask?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StageCareTask> = Creator()
    }
}
