/*
 * Declares no methods; a type implements it only to count as EmptyMarker2.
 */
package unnamed;

public interface EmptyMarker2 {
}
