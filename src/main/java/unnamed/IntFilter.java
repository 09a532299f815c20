/*
 * Single-method test that accepts or rejects an int value.
 */
package unnamed;

public interface IntFilter {

    boolean accepts(int i);
}
