/*
 * Carries a plant's name, image, location and growing conditions as nullable strings; language is
 * the only field with a default value, so callers may leave it out.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class WaterRequest(
    @Expose val name: String?,
    @Expose val image: String?,
    @Expose val location: String?,
    @Expose val pot_size: String?,
    @Expose val sunlight_hours: String?,
    @Expose val humidity: String?,
    @Expose val temperature: String?,
    @Expose val language: String = ""
)
