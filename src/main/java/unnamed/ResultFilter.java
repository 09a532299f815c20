/*
 * Subclasses decide per ItemType whether it applies and which Continuation2 array it yields.
 */
package unnamed;

public abstract class ResultFilter {
   public abstract boolean accepts(ItemType type);

   public abstract Continuation2[] filter(ItemType type);
}
