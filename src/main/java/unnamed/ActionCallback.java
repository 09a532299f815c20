/*
 * Callback with a single no-argument, no-result method, onCompleted.
 */
package unnamed;

public interface ActionCallback {
    void onCompleted();
}
