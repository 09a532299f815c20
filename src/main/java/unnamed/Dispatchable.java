package unnamed;

/**
 * Marker interface that adds no members of its own to x.
 */
public interface Dispatchable extends x {}
