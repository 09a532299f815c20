/*
 * Holds two lookup tables that turn an enum constant's ordinal into a fixed case number for switch
 * statements. Each array has one slot per constant present at run time. Listed constants get 1
 * upward in the order listed, so MISTING maps to 3, and every other slot stays 0.
 */
package unnamed;

import plant.master.api.response.care.GoalType;
import plant.master.db.reminder.ReminderType;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$plant$master$db$reminder$ReminderType;
    public static final int[] $SwitchMap$plant$master$api$response$care$GoalType;

    static {
        int[] iArr = new int[ReminderType.values().length];
        // A constant missing at run time raises NoSuchFieldError; catching it leaves that slot at
        // 0 instead of failing class initialization.
        try {
            iArr[ReminderType.WATERING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ReminderType.FERTILIZING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ReminderType.MISTING.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ReminderType.ROTATING.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$plant$master$db$reminder$ReminderType = iArr;
        int[] iArr2 = new int[GoalType.values().length];
        try {
            iArr2[GoalType.RECOVERY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[GoalType.NEW_PLANT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[GoalType.FLOWERING.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[GoalType.FRUITING.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[GoalType.DAILY_CARE.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$plant$master$api$response$care$GoalType = iArr2;
    }
}
