/*
 * Two states, IDLE and STREAMING; no behavior is attached to them here.
 */
package unnamed;

public enum StreamState {
    IDLE,
    STREAMING
}
