/*
 * Marker interface that extends Trackable and adds no members of its own.
 */
package unnamed;

public interface TrackableItem extends Trackable {
}
