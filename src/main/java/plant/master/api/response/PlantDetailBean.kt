/*
 * Holds the detailed description of one plant (names, aliases, descriptive text, nested sections
 * and lists) and copies it to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must stay in step: each field is written and read in constructor order,
 * because Kotlin evaluates the constructor arguments left to right. Each nullable nested object is
 * preceded by a 0/1 presence flag, and each object list also writes a count after its flag.
 */
package plant.master.api.response

import android.os.Parcel
import android.os.Parcelable
import plant.master.api.response.care.PlantCarePlan

/**
 * Only aliases, plantCarePlan and trefleImages have defaults. trefleImages is the only var, so it
 * can be replaced after construction, and data-class equality still compares it.
 */
data class PlantDetailBean(
    val commonName: String?,
    val scientificName: String?,
    val aliases: List<String>? = null,
    val family: String?,
    val distribution: String?,
    val morphology: String?,
    val health: Health?,
    val growingConditions: GrowingConditions?,
    val uses: Uses?,
    val careGuide: CareGuide?,
    val fertilizationFrequency: FertilizationFrequency?,
    val wateringFrequency: WateringFrequency?,
    val commonPestsAndDiseases: List<CommonPestsAndDiseases>?,
    val commonIssues: List<CommonIssues>?,
    val plantCarePlan: PlantCarePlan? = null,
    var trefleImages: List<String>? = null, // string images from Trefle
) : Parcelable {
    /**
     * Returns 0, reporting no file descriptors among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcel has no field names, so any added, removed or reordered write needs the same
     * change at the matching spot in createFromParcel, or every later read shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(commonName)
        dest.writeString(scientificName)
        // writeStringList handles a null list itself, so string lists need no presence flag,
        // unlike the nested objects below.
        dest.writeStringList(aliases)
        dest.writeString(family)
        dest.writeString(distribution)
        dest.writeString(morphology)
        // A flag of 0 means null and 1 means the object follows; the reader tests readInt() == 0,
        // so only 0 yields null.
        if (health == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            health.writeToParcel(dest, flags)
        }
        if (growingConditions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            growingConditions.writeToParcel(dest, flags)
        }
        if (uses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            uses.writeToParcel(dest, flags)
        }
        if (careGuide == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            careGuide.writeToParcel(dest, flags)
        }
        if (fertilizationFrequency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fertilizationFrequency.writeToParcel(dest, flags)
        }
        if (wateringFrequency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            wateringFrequency.writeToParcel(dest, flags)
        }
        // Example: a two-entry list writes 1, 2, then both records; an empty list writes 1, 0 and
        // reads back as empty, not null; null writes only 0.
        if (commonPestsAndDiseases == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commonPestsAndDiseases.size)
            for (diseases in commonPestsAndDiseases) {
                diseases.writeToParcel(dest, flags)
            }
        }
        if (commonIssues == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commonIssues.size)
            for (issues in commonIssues) {
                issues.writeToParcel(dest, flags)
            }
        }
        // Written after both lists, so its flag is read only once both lists are fully consumed.
        if (plantCarePlan == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            plantCarePlan.writeToParcel(dest, flags)
        }
        dest.writeStringList(trefleImages)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlantDetailBean> = object : Parcelable.Creator<PlantDetailBean> {
            // Each argument's readInt() consumes that field's flag before the nested CREATOR reads
            // the object's own data.
            override fun createFromParcel(`in`: Parcel): PlantDetailBean {
                // Lists are read as a size followed by the items, matching writeToParcel
                return PlantDetailBean(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.createStringArrayList(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else Health.CREATOR.createFromParcel(`in`),
                    if (`in`.readInt() == 0) null else GrowingConditions.CREATOR.createFromParcel(`in`),
                    if (`in`.readInt() == 0) null else Uses.CREATOR.createFromParcel(`in`),
                    if (`in`.readInt() == 0) null else CareGuide.CREATOR.createFromParcel(`in`),
                    if (`in`.readInt() == 0) null else FertilizationFrequency.CREATOR.createFromParcel(`in`),
                    if (`in`.readInt() == 0) null else WateringFrequency.CREATOR.createFromParcel(`in`),
                    if (`in`.readInt() == 0) null else List(`in`.readInt()) { CommonPestsAndDiseases.CREATOR.createFromParcel(`in`) },
                    if (`in`.readInt() == 0) null else List(`in`.readInt()) { CommonIssues.CREATOR.createFromParcel(`in`) },
                    if (`in`.readInt() == 0) null else PlantCarePlan.CREATOR.createFromParcel(`in`),
                    `in`.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<PlantDetailBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
