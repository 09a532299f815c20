/*
 * Lists the six care actions a record can log; the record DAO stores each as its exact constant
 * name, so renaming a constant breaks stored rows.
 */
package plant.master.db.garden;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;



public enum CompletedCareActionType {
    WATERED,
    FERTILIZED,
    MISTED,
    ROTATED,
    PRUNED,
    REPOTTED;

    private static final EnumEntries<CompletedCareActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CompletedCareActionType> getEntries() {
        return $ENTRIES;
    }

}
