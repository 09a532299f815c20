package unnamed;

/**
 * The companion object of PlantHeightFragment (its constants are on PlantHeightFragment itself; nothing is read from this).
 */
public final class PlantHeightCompanion {
}
