/*
 * Keeps organic and chemical treatment suggestions in two separate parcelable lists.
 */
package plant.master.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TreatmentOptions(
    val organicOptions: List<String>,
    val chemicalOptions: List<String>
) : Parcelable
