/*
 * Parcelable disease entry: name, integer confidence, contagious flag, symptoms and causes.
 */
package plant.master.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Disease(
    val name: String,
    val confidence: Int,
    val isContagious: Boolean,
    val symptoms: List<String>,
    val causes: List<String>
) : Parcelable
