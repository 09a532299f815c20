/*
 * Holds one saved insect record: image references, the sourceData string and the employTime
 * string.
 */
package plant.master.db

data class InsectInfo(
    val id: Long = 0,
    val employTime: String,
    val miniPic: String?,
    val albumImage: String?,
    val originalImage: String?,
    val imageUrl: String?,
    val sourceData: String
)
