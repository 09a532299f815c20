/*
 * Single-method callback handed a Result value through onResult.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(final Result result);
}
