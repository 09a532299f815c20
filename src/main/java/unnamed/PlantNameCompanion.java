package unnamed;

/**
 * The companion object of PlantNameFragment (its constants are on PlantNameFragment itself; nothing is read from this).
 */
public final class PlantNameCompanion {
}
