package app.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import me.jallavo.bases.Consumable

/**
 * A view model's one-time events: view models hand in [Consumable]s, and a collector gets each
 * value that no collector has handled yet.
 */
class Events<E>(private val flow: MutableSharedFlow<Consumable<E>>) : Flow<E> {
    var value: Consumable<E>?
        get() = flow.replayCache.lastOrNull()
        set(event) {
            if (event != null) flow.tryEmit(event)
        }

    fun send(event: Consumable<E>) = flow.tryEmit(event)

    fun post(event: Consumable<E>) = flow.tryEmit(event)

    fun emit(event: Consumable<E>) = flow.tryEmit(event)

    fun setResult(event: Consumable<E>) = flow.tryEmit(event)

    override suspend fun collect(collector: FlowCollector<E>) =
        flow.map { event -> event.takeIf { !it.handled }?.run { event.handled = true; value } }
            .filterNotNull()
            .collect(collector)
}
