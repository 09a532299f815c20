package plant.master.api.response.care;

/**
 * A stage task either spans a phase of days (startDay to endDay) or is done once.
 */
public enum StageCareKind {
    PHASE,
    ONE_TIME
}
