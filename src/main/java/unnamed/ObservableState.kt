/*
 * Holds one current value that collectors follow, each through its own StateSlot. update stores
 * values under the lock and wakes slots outside it; version parity lets concurrent updates join a
 * running wake pass. A slot holds NONE_STATE, PENDING_STATE or a suspended collector's
 * continuation; null is stored as DensityUtil.NULL_VALUE.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

public class ObservableState(initialValue: Any?) : AbstractSharedFlow<StateSlot>(), StateFlow<Any?>, Step {
    // Bumped on every update; odd while an update is still waking the collectors
    @JvmField
    var version: Int = 0

    /**
     * Must stay volatile: AtomicReferenceFieldUpdater rejects non-volatile fields.
     */
    @Volatile
    private var _state: Any? = initialValue

    public override val value: Any?
        get() {
            val state = STATE_UPDATER.get(this)
            // Turns the null sentinel back into null.
            return if (state === DensityUtil.NULL_VALUE) null else state
        }

    override suspend fun execute(collector: FlowCollectorSink) {
        val slot: StateSlot = this.allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            var previous: Any? = null
            while (true) {
                val state = STATE_UPDATER.get(this)
                collectorJob?.ensureActive()
                // previous is null only before the first emit, since stored states are never null;
                // equal values are not re-emitted.
                if (previous == null || previous != state) {
                    collector.emit(if (state === DensityUtil.NULL_VALUE) null else state)
                    previous = state
                }
                // Take a pending update if there is one, otherwise suspend until the next update
                if (StateSlot.STATE_UPDATER.getAndSet(slot, NONE_STATE)!! === PENDING_STATE) {
                    continue
                }
                // Parks the continuation in the slot; wakeSlot resumes it.
                suspendCancellableCoroutine<Unit> { cont ->
                    if (!StateSlot.STATE_UPDATER.compareAndSet(slot, NONE_STATE, cont)) {
                        // The CAS fails when update marked the slot PENDING meanwhile, so resume
                        // at once rather than miss it.
                        cont.resume(Unit)
                    }
                }
            }
        } finally {
            // Runs on cancellation or a throwing emit as well.
            this.freeSlot(slot)
        }
    }

    override suspend fun emit(value: Any?) {
        this.update(value)
    }

    public override fun createSlot(): StateSlot {
        return StateSlot()
    }

    public override fun createSlots(): Array<StateSlot?> {
        return arrayOfNulls(2)
    }

    public fun update(value: Any?) {
        val newState: Any = value ?: DensityUtil.NULL_VALUE
        var curSequence = 0
        var curSlots: Array<StateSlot?>? = null
        synchronized(this) {
            // Equal values, by equals, change nothing and wake no one.
            if (STATE_UPDATER.get(this) == newState) return
            STATE_UPDATER.set(this, newState)
            curSequence = version
            // Odd version means a wake pass is running: at 1, this update makes it 3 and the
            // running pass sees 3 != 1 and wakes every slot again.
            if ((curSequence and 1) != 0) {
                // Another update is already waking the collectors; it will pick this one up
                version = curSequence + 2
                return
            }
            curSequence++
            version = curSequence
            curSlots = slots
        }
        while (true) {
            curSlots?.forEach { slot -> if (slot != null) wakeSlot(slot) }
            synchronized(this) {
                if (version == curSequence) {
                    // Back to even, e.g. 3 becomes 4.
                    version = curSequence + 1
                    return
                }
                curSlots = slots
                curSequence = version
            }
        }
    }

    private fun wakeSlot(slot: StateSlot) {
        while (true) {
            val state = StateSlot.STATE_UPDATER.get(slot) ?: return
            when {
                state === PENDING_STATE -> return
                state === NONE_STATE -> {
                    // Running collector: flag it so it loops instead of suspending.
                    if (StateSlot.STATE_UPDATER.compareAndSet(slot, state, PENDING_STATE)) return
                }
                else -> {
                    // Suspended collector: clear the slot before resuming so it is resumed once.
                    if (StateSlot.STATE_UPDATER.compareAndSet(slot, state, NONE_STATE)) {
                        @Suppress("UNCHECKED_CAST")
                        (state as CancellableContinuation<Unit>).resume(Unit)
                        return
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val STATE_UPDATER: AtomicReferenceFieldUpdater<ObservableState, Any> =
            AtomicReferenceFieldUpdater.newUpdater(ObservableState::class.java, Any::class.java, "_state")
    }
}
