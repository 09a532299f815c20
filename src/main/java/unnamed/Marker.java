package unnamed;

/**
 * Declares no members, so implementing it adds no obligations.
 * Implementing it only adds a type.
 */
public interface Marker {
}
