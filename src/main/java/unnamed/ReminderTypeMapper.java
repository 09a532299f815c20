/*
 * Builds a table from each ReminderType ordinal to a switch case number: WATERING 1, FERTILIZING
 * 2, MISTING 3, and 0 for any other constant.
 */
package unnamed;

import plant.master.db.reminder.ReminderType;

public abstract class ReminderTypeMapper {
    public static final int[] $SwitchMap$plant$master$db$reminder$ReminderType;

    static {
        int[] map = new int[ReminderType.values().length];
        // Each constant has its own try block, so a constant missing from the loaded enum leaves
        // only its own slot at 0 and the rest are still filled.
        try {
            map[ReminderType.WATERING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReminderType.FERTILIZING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReminderType.MISTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$plant$master$db$reminder$ReminderType = map;
    }
}
