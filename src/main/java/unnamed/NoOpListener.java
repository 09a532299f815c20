/*
 * A Listener implementation whose body declares nothing.
 */
package unnamed;

public final class NoOpListener implements Listener {
}
