/*
 * Enum with a single constant, IAPParameters, and no state.
 */
package unnamed;

public enum IapParameter {
    IAPParameters;

    IapParameter() {
    }
}
