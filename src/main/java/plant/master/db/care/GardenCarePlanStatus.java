/*
 * Names the two states a garden care plan can be in and exposes them as a cached EnumEntries list.
 */
package plant.master.db.care;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GardenCarePlanStatus {
    ACTIVE,
    ARCHIVED;

    private static final EnumEntries<GardenCarePlanStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GardenCarePlanStatus> getEntries() {
        return ENTRIES;
    }
}
