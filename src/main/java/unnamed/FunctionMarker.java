package unnamed;

/**
 * Adds no members to FunctionBase.
 */
public interface FunctionMarker extends FunctionBase {
}
