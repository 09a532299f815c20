package plant.master.db

/**
 * id defaults to 0; isGarden is the only mutable field.
 */
data class DiagnosisInfo(
    val id: Long = 0,
    val employTime: String,
    val miniPic: String?,
    val albumImage: String?,
    val originalImage: String?,
    val imageUrl: String?,
    val sourceData: String,
    var isGarden: Boolean = false
)
