package unnamed;

/**
 * The companion object of PlantInfoFragment (its constants are on PlantInfoFragment itself; nothing is read from this).
 */
public final class PlantInfoCompanion {
}
