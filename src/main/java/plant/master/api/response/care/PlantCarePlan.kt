/*
 * Holds a full care plan: goal, plant, focus, urgent action, and daily and stage task lists. Gson
 * fills it from JSON and also accepts immediateCare or urgentAction for immediateAction. Writing
 * and reading walk the fields in one fixed order, with nullable objects behind a 0/1 flag and
 * lists behind their size, so both sides must change together.
 */
package plant.master.api.response.care

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlantCarePlan(
    val goalType: GoalType? = null,
    val goalReason: String? = null,
    val plant: CarePlanPlant? = null,
    val currentFocus: String? = null,
    @SerializedName(value = "immediateAction", alternate = ["immediateCare", "urgentAction"])
    val immediateAction: String? = null,
    val dailyCare: List<DailyCareTask> = emptyList(),
    val stageCare: List<StageCareTask> = emptyList()
) : Parcelable {
    /**
     * goalType travels by its name and comes back through valueOf, which throws if that name no
     * longer matches a constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else GoalType.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else CarePlanPlant(parcel) },
        parcel.readString(),
        parcel.readString(),
        mutableListOf<DailyCareTask>().apply {
            repeat(parcel.readInt()) { add(DailyCareTask(parcel)) }
        },
        mutableListOf<StageCareTask>().apply {
            repeat(parcel.readInt()) { add(StageCareTask.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (goalType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(goalType.name)
        }
        dest.writeString(goalReason)
        if (plant == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            plant.writeToParcel(dest, flags)
        }
        dest.writeString(currentFocus)
        dest.writeString(immediateAction)
        // Each list is prefixed by its size: two daily tasks write 2 and then both tasks, while an
        // empty list writes 0 and reads back empty.
        dest.writeInt(dailyCare.size)
        dailyCare.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(stageCare.size)
        stageCare.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlantCarePlan> {
        override fun createFromParcel(parcel: Parcel): PlantCarePlan = PlantCarePlan(parcel)
        override fun newArray(size: Int): Array<PlantCarePlan?> = arrayOfNulls(size)
    }
}
