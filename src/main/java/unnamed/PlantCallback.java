package unnamed;

/**
 * Adds no members to BaseCallback; it only gives that contract a narrower type.
 */
public interface PlantCallback extends BaseCallback {
}
