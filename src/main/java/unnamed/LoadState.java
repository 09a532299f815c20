/*
 * Four states of a load: not loaded, in progress, succeeded or failed.
 */
package unnamed;

public enum LoadState {
    NOT_LOADED,
    LOADING,
    SUCCESS,
    ERROR
}
