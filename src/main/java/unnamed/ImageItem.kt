package unnamed

import java.time.Instant

/** A note with text (caption) and up to three photos (images), from a TEXT_IMAGE record. */
data class ImageItem(
    override val id: Long,
    val gardenPlantId: Long,
    override val timestamp: Instant,
    val caption: String?,
    val images: List<String>?
) : DiagnosisRecord()
