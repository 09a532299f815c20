/*
 * Stores one garden plant as a row of the garden_plants Room table and lets it travel between
 * Android components as a Parcelable. writeToParcel and createFromParcel must use the same field
 * order, because a Parcel holds bare values with no names. Any new constructor property therefore
 * needs a write and a read at matching positions. Nullable Longs use an int flag, and the Instant
 * goes through Java serialization.
 */
package plant.master.db.garden

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "garden_plants")
data class GardenPlant(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    var customName: String,
    var scientificName: String,
    val plantName: String,
    var height: String?,
    var age: String?,
    var placement: String?,
    var light: String?,
    val plantDate: String,
    var plantImage: String?,
    var location: String?,

    var potType: String?,
    var potDiameter: String?,
    var potHeight: String?,
    var potDrainage: String?,

    val plantInfoId: Long?,
    val dateAddedTimestamp: Instant = Instant.now(),

    @ColumnInfo(name = "space_id")
    val spaceId: Long? = null,
    val coverImagePath: String? = null
) : Parcelable {

    /**
     * The order of writes here must match the order of the named arguments in createFromParcel.
     * For example, plantInfoId = null writes only 0, while plantInfoId = 7 writes 1 and then 7.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(customName)
        dest.writeString(scientificName)
        dest.writeString(plantName)
        dest.writeString(height)
        dest.writeString(age)
        dest.writeString(placement)
        dest.writeString(light)
        dest.writeString(plantDate)
        dest.writeString(plantImage)
        dest.writeString(location)
        dest.writeString(potType)
        dest.writeString(potDiameter)
        dest.writeString(potHeight)
        dest.writeString(potDrainage)

        // Nullable longs are written as a presence flag followed by the value
        if (plantInfoId == null) {
            // When the reader sees 0 it skips readLong, so no placeholder value follows the flag.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(plantInfoId)
        }

        // Instant is Serializable, and createFromParcel casts the result back to Instant.
        dest.writeSerializable(dateAddedTimestamp)

        if (spaceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(spaceId)
        }

        dest.writeString(coverImagePath)
    }

    /**
     * Returning 0 reports that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<GardenPlant> {
        override fun createFromParcel(parcel: Parcel): GardenPlant {
            // Kotlin evaluates arguments in the order they are written, so the reads line up with
            // the writes. The !! is safe for these fields because writeToParcel always wrote a
            // non-null value for them.
            return GardenPlant(
                id = parcel.readLong(),
                customName = parcel.readString()!!,
                scientificName = parcel.readString()!!,
                plantName = parcel.readString()!!,
                height = parcel.readString(),
                age = parcel.readString(),
                placement = parcel.readString(),
                light = parcel.readString(),
                plantDate = parcel.readString()!!,
                plantImage = parcel.readString(),
                location = parcel.readString(),
                potType = parcel.readString(),
                potDiameter = parcel.readString(),
                potHeight = parcel.readString(),
                potDrainage = parcel.readString(),
                plantInfoId = if (parcel.readInt() == 0) null else parcel.readLong(),
                dateAddedTimestamp = parcel.readSerializable() as Instant,
                spaceId = if (parcel.readInt() == 0) null else parcel.readLong(),
                coverImagePath = parcel.readString()
            )
        }

        /**
         * The array starts filled with nulls, and the caller fills it.
         */
        override fun newArray(size: Int): Array<GardenPlant?> {
            return arrayOfNulls(size)
        }
    }
}
