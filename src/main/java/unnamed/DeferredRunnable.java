/*
 * Carries one tracked entry and its timing values so that EntryTracker can process it later as a
 * Runnable. run applies the entry and records it with the end time. It checks the host's config
 * flags to decide whether timing is updated and whether the pending entry is applied, and each
 * flag lookup comes after its init call.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final TrackedEntry entry;
    public final long startTime;
    public final long endTime;
    public final boolean forceFlag;
    public final TrackedEntry pendingEntry;
    public final EntryTracker owner;

    public DeferredRunnable(EntryTracker owner, TrackedEntry entry, long startTime, long endTime, boolean forceFlag, TrackedEntry pendingEntry) {
        this.entry = entry;
        this.startTime = startTime;
        this.endTime = endTime;
        this.forceFlag = forceFlag;
        this.pendingEntry = pendingEntry;
        this.owner = owner;
    }

    @Override
    public final void run() {
        EntryTracker owner = this.owner;
        TrackedEntry entry = this.entry;
        owner.applyEntry(entry);
        TimingFlagsInit.ensureInitialized();
        TrackerHost host = (TrackerHost) owner.host;
        // The start time goes into the timing update only when the timing flag is off.
        boolean timingFlagEnabled = host.config.isFlagEnabled(null, TrackerFlags.TIMING_FLAG);
        if (!timingFlagEnabled) {
            owner.updateTiming(false, this.startTime);
        }
        boolean forceFlag = this.forceFlag;
        long endTime = this.endTime;
        EntryTracker.recordEntry(owner, entry, endTime, true, forceFlag);
        EntryFlagsInit.ensureInitialized();
        if (host.config.isFlagEnabled(null, TrackerFlags.PENDING_ENTRY_FLAG)) {
            EntryTracker.applyPendingEntry(owner, entry, this.pendingEntry);
        }
    }
}
