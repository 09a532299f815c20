/*
 * Callback receiving either a CallResult on success or an exception.
 */
package unnamed;

public interface ResultCallback2 {
    void onError(Exception exc);

    void onResult(CallResult callResult);
}
