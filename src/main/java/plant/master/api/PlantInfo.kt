/*
 * Holds a plant's common and scientific names, both non-null, parcelable.
 */
package plant.master.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlantInfo(
    val name: String,
    val scientificName: String
) : Parcelable
