/*
 * Holds three non-null integer tags: severity, category and special warning.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class CarePlanTags(
    @Expose
    val severity: Int,
    @Expose
    val category: Int,
    @Expose
    val specialWarning: Int
)
