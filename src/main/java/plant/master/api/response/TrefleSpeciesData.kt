/*
 * Holds one species' id plus names and image fields, all nullable except the id.
 */
package plant.master.api.response

data class TrefleSpeciesData(
    val id: Int,
    val scientific_name: String?,
    val common_name: String?,
    val image_url: String?,
    val images: TrefleImages?
)
