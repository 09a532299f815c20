/*
 * Four kinds of reminder; getEntries returns a Kotlin EnumEntries list built from values(), in
 * declaration order.
 */
package plant.master.db.reminder;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Types of plant reminders
 */
public enum ReminderType {
    WATERING, FERTILIZING, MISTING, ROTATING;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
