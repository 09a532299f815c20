/*
 * Declares a BaseInitializer subclass that adds no members of its own.
 */
package unnamed;

public final class PlaceholderInitializer extends BaseInitializer {
}
