/*
 * Names the two possible sources of a garden care plan and exposes them as a cached EnumEntries
 * list.
 */
package plant.master.db.care;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GardenCarePlanSourceType {
    IDENTIFY,
    DIAGNOSIS;

    private static final EnumEntries<GardenCarePlanSourceType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GardenCarePlanSourceType> getEntries() {
        return ENTRIES;
    }
}
