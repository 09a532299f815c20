/*
 * Holds one plant entry's numeric id plus optional names, image URL and slug.
 */
package plant.master.api.response

data class TreflePlantItem(
    val id: Int,
    val scientific_name: String?,
    val common_name: String?,
    val image_url: String?,
    val slug: String?
)
