/*
 * Request body naming a guide by type and name, in a given language.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class GuideRequest(
    @Expose val language: String,
    @Expose val type: String,
    @Expose val name: String
)
