package unnamed;

/**
 * The companion object of PlantSelectorFragment (its constants are on PlantSelectorFragment itself; nothing is read from this).
 */
public final class PlantSelectorCompanion {
}
