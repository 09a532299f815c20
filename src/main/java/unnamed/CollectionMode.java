/*
 * Three modes of collection: automatic, explicitly enabled or explicitly disabled.
 */
package unnamed;

public enum CollectionMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
