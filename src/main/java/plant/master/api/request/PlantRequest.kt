/*
 * Carries the language, image and premiumModal flag for a plant request, with base64Image optional
 * and null by default.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class PlantRequest(
    @Expose val language: String,
    @Expose val image: String,
    @Expose val premiumModal: Boolean,
    @Expose val base64Image: String? = null
)
