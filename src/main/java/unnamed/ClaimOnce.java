/*
 * Lets only one caller win: the first call that swaps the state from null to CLAIMED runs the
 * claimed hook and returns true, and every later call returns false.
 */
package unnamed;

public final class ClaimOnce extends ClaimBase {

    public final boolean claim(Object expected) {
        if (!STATE_UPDATER.compareAndSet(this, null, CLAIMED)) {
            return false;
        }
        ClaimBase.onClaimed(this);
        return true;
    }
}
