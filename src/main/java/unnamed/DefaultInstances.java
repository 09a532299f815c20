/*
 * Holds one shared EmptyMessage, created when the class first loads.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final EmptyMessage defaultInstance = new EmptyMessage();
}
