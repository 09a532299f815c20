/*
 * Shared single instance of an EmptyMarker2 that adds no members.
 */
package unnamed;

public final class NoopListener implements EmptyMarker2 {
    public static final NoopListener INSTANCE = new NoopListener();
}
