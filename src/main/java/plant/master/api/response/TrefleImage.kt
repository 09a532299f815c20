package plant.master.api.response

/**
 * Not Parcelable, so it cannot be written to a Parcel directly.
 */
data class TrefleImage(
    val id: Int,
    val image_url: String,
    val copyright: String?
)
