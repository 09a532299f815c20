package plant.master.db.garden;

/**
 * Kind of a garden plant record, stored in record_type by its exact name: a note with text and
 * photos, a link to a diagnosis, or a logged care action.
 */
public enum GardenRecordType {
    TEXT_IMAGE,
    DIAGNOSIS_LINK,
    CARE_ACTION_LOG
}
