package unnamed

/**
 * The progress of one identify, diagnose, toxicity, mushroom or insect request, published through
 * IdentifyRepository.resultLiveData (StateObserver navigates on it): [state] 2 = requesting,
 * 3 = saved (the row's id in [insertedId]), 4 = failed.
 *
 * The request code reads the same fields under several names (status, id, path, ...): those are
 * the other names of one value each.
 */
class IdentifyRecord(
    /** The paid-model flag the request was sent with. */
    val premium: Boolean,
    /** When the request started (ms). */
    val time: Long
) {
    var state: Int = 0

    /** The id of the saved row (PlantInfo, DiagnosisInfo, ToxicityInfo, MushroomInfo, InsectInfo). */
    var insertedId: Long = 0L

    /** The picked image saved as webp (at most 600x800): the file that is sent or uploaded. */
    @JvmField
    var imagePath: String? = null

    /** The picked image as the user chose it (its uri). */
    @JvmField
    var tag: String? = null

    /** Multi mode: the saved webp files, the picked images and the uploaded images' URLs. */
    var paths: List<String>? = null
    var processedPaths: List<String>? = null
    var uploads: List<String>? = null

    var status: Int
        get() = state
        set(value) { state = value }

    var id: Long
        get() = insertedId
        set(value) { insertedId = value }
    var resultId: Long
        get() = insertedId
        set(value) { insertedId = value }
    var insectId: Long
        get() = insertedId
        set(value) { insertedId = value }
    var created: Long
        get() = insertedId
        set(value) { insertedId = value }
    var diagnosisId: Long
        get() = insertedId
        set(value) { insertedId = value }

    val path: String?
        get() = imagePath

    val imageUrl: String?
        get() = tag
    val name: String?
        get() = tag
    val title: String?
        get() = tag
    val imageName: String?
        get() = tag

    val localPaths: List<String>?
        get() = paths
    val remoteImages: List<String>?
        get() = processedPaths
    var urls: List<String>?
        get() = uploads
        set(value) { uploads = value }
}
