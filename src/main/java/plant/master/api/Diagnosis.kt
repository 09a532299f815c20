/*
 * Parcelable diagnosis: health flag, optional condition text and tags, and zero or more diseases.
 */
package plant.master.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import plant.master.api.response.Tags

@Parcelize
data class Diagnosis(
    val isHealthy: Boolean,
    val currentCondition: String?,
    val tags: Tags?,
    val disease: List<Disease>
) : Parcelable
