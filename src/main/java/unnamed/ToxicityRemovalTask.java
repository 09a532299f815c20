/*
 * Zero-argument task whose behaviour depends on caseIndex. Cases other than 1 forward to the
 * owner's onBackPressed. Case 1 scans the owner's callbacks for the last enabled one and then
 * clears the owner's in-progress callback.
 */
package unnamed;

import java.util.ListIterator;

public final class ToxicityRemovalTask extends Lambda implements ResultSupplier {
    public final int caseIndex;
    public final OnBackCallback owner;

    public ToxicityRemovalTask(OnBackCallback onBackCallback, int i) {
        super(0);
        this.caseIndex = i;
        this.owner = onBackCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.owner.onBackPressed();
                return Unit.INSTANCE;
            case 1:
                OnBackCallback onBackCallback = this.owner;
                ArrayDequeList callbacks = onBackCallback.callbacks;
                // Starting the iterator at the size makes the first previous call return the last
                // callback, so the scan runs from newest to oldest.
                ListIterator listIterator = callbacks.listIterator(callbacks.getSize());
                Object candidate;
                // walk backwards to the last enabled callback
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        // With no enabled callback, or an empty list, the candidate ends as null.
                        candidate = null;
                        break;
                    }
                    candidate = listIterator.previous();
                    if (((BackCallback) candidate).enabled) {
                        break;
                    }
                }
                BackCallback enabledCallback = (BackCallback) candidate;
                onBackCallback.inProgressCallback = null;
                return Unit.INSTANCE;
            default:
                this.owner.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
