package unnamed;

/**
 * Adds nothing to BaseObject; subclasses only get a distinct abstract base type.
 */
public abstract class BaseWrapper extends BaseObject {
}
