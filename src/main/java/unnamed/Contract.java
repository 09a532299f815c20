/*
 * Marker interface that adds no members of its own to ClickCallbacks.
 */
package unnamed;

public interface Contract extends ClickCallbacks {
}
