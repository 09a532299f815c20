/*
 * Lists three constraint kinds: unmetered network, device idle and device charging, with ordinals
 * in that declared order.
 */
package unnamed;

public enum WorkConstraintType {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
    ;
}
