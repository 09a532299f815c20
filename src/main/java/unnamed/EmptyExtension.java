/*
 * Adds no fields or methods to Hg, so all of its behaviour is inherited.
 */
package unnamed;

public final class EmptyExtension extends Hg {
}
