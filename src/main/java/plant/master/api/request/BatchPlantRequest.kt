/*
 * Gson-exposed request body carrying a language, a premium flag and optional image lists.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class BatchPlantRequest(
    @Expose
    val language: String,

    @Expose
    val images: List<String>? = null,

    @Expose
    val premiumModal: Boolean,

    @Expose
    val base64Images: List<String>? = null
)
