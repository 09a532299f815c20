/*
 * Pairs a frequency value with its unit, both nullable strings.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class CarePlanFrequency(
    @Expose
    val value: String?,
    @Expose
    val unit: String?
)
