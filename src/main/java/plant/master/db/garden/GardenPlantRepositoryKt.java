/*
 * Declares one private static string constant and nothing else.
 */
package plant.master.db.garden;

public final class GardenPlantRepositoryKt {
    private static final String TAG = "GardenPlantRepository";
}
