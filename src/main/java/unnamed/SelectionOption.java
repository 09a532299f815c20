package unnamed;

/**
 * How the watering calculator knows the plant: not chosen yet, a plant from the garden, or a photo
 * (the ordinals pick the step pages in PlantStepsAdapter.buildStepClasses).
 */
public enum SelectionOption {
    NOT_CHOSEN,
    FROM_GARDEN,
    FROM_CAMERA
}
