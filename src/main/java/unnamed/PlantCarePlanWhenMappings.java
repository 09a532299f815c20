package unnamed;

import plant.master.api.response.care.GoalType;

/**
 * The case number of each care plan goal in PlantCarePlanActivity's goal switch (1 to 5, in the
 * enum's order).
 */
public final class PlantCarePlanWhenMappings {
    public static final int[] $SwitchMap$plant$master$api$response$care$GoalType;

    static {
        int[] map = new int[GoalType.values().length];
        map[GoalType.RECOVERY.ordinal()] = 1;
        map[GoalType.NEW_PLANT.ordinal()] = 2;
        map[GoalType.FLOWERING.ordinal()] = 3;
        map[GoalType.FRUITING.ordinal()] = 4;
        map[GoalType.DAILY_CARE.ordinal()] = 5;
        $SwitchMap$plant$master$api$response$care$GoalType = map;
    }

    private PlantCarePlanWhenMappings() {
    }
}
