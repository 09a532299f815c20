/*
 * A mutable box for one ViewModelHolder reference, which may be reassigned or left null.
 */
package unnamed;

public final class ValueHolder6 {
   public ViewModelHolder value;
}
