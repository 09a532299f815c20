/*
 * Plain base class with no members of its own that implements Marker.
 */
package unnamed;

public class EmptyBase implements Marker {
}
