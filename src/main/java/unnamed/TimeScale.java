/*
 * Two time scales, DAY and YEAR, with no fields or behavior.
 */
package unnamed;

public enum TimeScale {
    DAY,
    YEAR
}
