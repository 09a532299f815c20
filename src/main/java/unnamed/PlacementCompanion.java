package unnamed;

/**
 * The companion object of PlantPlacementFragment (its constants are on PlantPlacementFragment itself; nothing is read from this).
 */
public final class PlacementCompanion {
}
