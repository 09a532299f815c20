/*
 * Single-method listener that receives a StateChange through onTaskComplete.
 */
package unnamed;

public interface TaskListener {
    void onTaskComplete(final StateChange change);
}
