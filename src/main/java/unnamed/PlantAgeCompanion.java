package unnamed;

/**
 * The companion object of PlantAgeFragment (its constants are on PlantAgeFragment itself; nothing is read from this).
 */
public final class PlantAgeCompanion {
}
