/*
 * Marker interface that declares no members beyond those it extends.
 */
package unnamed;

public interface ScanMarker extends uf {
}
