/*
 * Carries the language and the plant name sent with a search request.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class SearchRequest(
    @Expose val language: String,
    @Expose val name: String,
)
