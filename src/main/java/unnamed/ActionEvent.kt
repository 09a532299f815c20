package unnamed

/** One event of GardenPlantSaver's channel; the observer that acts on content sets handled. */
class ActionEvent(@JvmField val content: Any?) {
    @JvmField
    var handled: Boolean = false
}
