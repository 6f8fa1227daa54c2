package app.flow

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.internal.EMPTY_RESUMES

class StateFlowSlot : AbstractSharedFlowSlot<StateFlowImpl<*>>() {
    /**
     * Each slot can have one of the following states:
     *
     * - `null` -- it is not used right now. Can [allocateLocked] to new collector.
     * - [NONE] -- it is used, but neither suspended nor has pending value.
     * - [PENDING] -- it is used and has pending value.
     * - `cont: Continuation<Unit>` -- it is suspended waiting for pending value.
     */
    @JvmField
    @Volatile
    var _state: Any? = null

    /**
     * Only a free slot (null) is claimed, moving it to NONE; any other state belongs to a
     * collector.
     */
    override fun allocateLocked(owner: StateFlowImpl<*>): Boolean {
        if (_state != null) return false // not free
        _state = NONE // allocated
        return true
    }

    override fun freeLocked(owner: StateFlowImpl<*>): Array<Continuation<Unit>?> {
        // The slot becomes free for reuse; a stored continuation is dropped, not resumed, as no
        // resumes are returned.
        _state = null
        return EMPTY_RESUMES // nothing more to do
    }

    companion object {
        /**
         * Gives atomic compare-and-set on _state; the field name string must match the volatile
         * field.
         */
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<StateFlowSlot, Any> =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot::class.java, Any::class.java, "_state")
    }
}
