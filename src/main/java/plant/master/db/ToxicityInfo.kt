/*
 * Carries an id, a time string, four optional image references and source data.
 */
package plant.master.db

data class ToxicityInfo(
    val id: Long = 0,
    val employTime: String,
    val miniPic: String?,
    val albumImage: String?,
    val originalImage: String?,
    val imageUrl: String?,
    val sourceData: String
)
