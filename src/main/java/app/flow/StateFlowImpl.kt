package app.flow

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.AbstractSharedFlow
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds one value for all collectors; a null value is stored as the NULL marker so _state itself
 * is never null.
 */
class StateFlowImpl<T>(initialState: Any?) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, CancellableFlow<T> {
    @JvmField
    var sequence = 0 // serializes updates, value update is in process when sequence is odd
    @Volatile
    private var _state: Any? = initialState // T or NULL

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() {
            val state = _state
            return (if (state === NULL) null else state) as T
        }
        set(newState) {
            val state = newState ?: NULL
            var curSequence = 0
            var curSlots: Array<StateFlowSlot?>? = null
            synchronized(this) {
                // Equal values are compared with equals, so setting an equal value notifies no
                // one.
                if (_state == state) return // nothing changed
                _state = state
                curSequence = sequence
                // Bumping by 2 keeps the sequence odd (3 becomes 5), which tells the notifying
                // thread to loop and deliver this value too.
                if (curSequence and 1 != 0) { // odd sequence: another update is notifying the slots
                    sequence = curSequence + 2 // change to the other odd value
                    return
                }
                // An even sequence becomes odd (4 becomes 5), and this thread is now the only one
                // notifying slots.
                curSequence++ // make it odd
                sequence = curSequence
                curSlots = slots
            }

            // Repeats until no update arrived while the slots were being notified.
            while (true) {
                val slotArray = curSlots
                if (slotArray != null) {
                    for (slot in slotArray) {
                        if (slot == null) continue
                        // mark the slot pending, resuming a collector that waits for a new value
                        while (true) {
                            val slotState = slot._state ?: break // not in use
                            if (slotState === PENDING) break // already pending
                            if (slotState === NONE) {
                                // A CAS from NONE to PENDING; if it fails, the slot changed and
                                // the loop rereads it.
                                if (StateFlowSlot.stateUpdater.compareAndSet(slot, slotState, PENDING)) break
                            } else if (StateFlowSlot.stateUpdater.compareAndSet(slot, slotState, NONE)) {
                                @Suppress("UNCHECKED_CAST")
                                (slotState as CancellableContinuationImpl<Unit>).resume(Unit)
                                break
                            }
                        }
                    }
                }
                // Then update sequence
                synchronized(this) {
                    // An unchanged sequence means no value came in meanwhile, so 5 becomes 6 and
                    // the update is done.
                    if (sequence == curSequence) { // nothing changed
                        sequence = curSequence + 1 // make sequence even again
                        return // done, updated
                    }
                    // reread everything for the next iteration
                    curSlots = slots
                    curSequence = sequence
                }
            }
        }

    /**
     * Never suspends; the value is set at once.
     */
    override suspend fun emit(value: T) {
        this.value = value
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            if (collector is SubscribedFlowCollector<*>) collector.onSubscription()
            val job = coroutineContext[Job]
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // use the most recent state
                val newState = _state
                // always check for cancellation
                job?.ensureActive()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    @Suppress("UNCHECKED_CAST")
                    collector.emit((if (newState === NULL) null else newState) as T)
                    oldState = newState
                }
                // take the pending flag and suspend only when nothing is pending;
                // if waiting is cancelled, the loop exits and the slot is freed
                if (StateFlowSlot.stateUpdater.getAndSet(slot, NONE) !== PENDING) {
                    // If PENDING was set after the getAndSet, the CAS fails and the coroutine
                    // resumes at once, so that update is not lost.
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!StateFlowSlot.stateUpdater.compareAndSet(slot, NONE, cont)) cont.resume(Unit)
                    }
                }
            }
        } finally {
            // The slot is freed on every exit, including cancellation.
            freeSlot(slot)
        }
    }

    override fun createSlot() = StateFlowSlot()
    override fun createSlotArray(size: Int): Array<StateFlowSlot?> = arrayOfNulls(size)

    /**
     * Setting the value never fails, so this always returns true.
     */
    override fun tryEmit(value: T): Boolean {
        this.value = value
        return true
    }
}
