/*
 * Mutable holder for one timestamp value in milliseconds.
 */
package unnamed;

public final class TimestampHolder {
    public long timeMillis;
}
