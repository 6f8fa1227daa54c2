package app.flow

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Collector that keeps neither a downstream collector nor a subscription action,
 * so both [onSubscription] and [emit] fail with a [NullPointerException].
 */
class SubscribedFlowCollector<T> : FlowCollector<T> {
    suspend fun onSubscription() {
        @Suppress("CAST_NEVER_SUCCEEDS")
        val safeCollector = SafeCollector(null as FlowCollector<T>, coroutineContext)
        // releaseIntercepted sits in finally so it still runs though the body always throws.
        try {
            throw NullPointerException()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
