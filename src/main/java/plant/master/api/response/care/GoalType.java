package plant.master.api.response.care;

/**
 * The aim of a care plan, as the server names it. Stored in garden_care_plans.goal_type by name.
 */
public enum GoalType {
    RECOVERY,
    NEW_PLANT,
    FLOWERING,
    FRUITING,
    DAILY_CARE
}
