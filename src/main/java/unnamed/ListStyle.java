package unnamed;

/**
 * Whether a list is bulleted or ordered.
 */
public enum ListStyle {
    BULLET,
    ORDERED
}
