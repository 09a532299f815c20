/*
 * Declares no members of its own beyond those inherited from x.
 */
package unnamed;

public interface ViewCollection extends x {
}
