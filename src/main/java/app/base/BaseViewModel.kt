package app.base

import androidx.lifecycle.ViewModel
import me.jallavo.bases.Consumable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

open class BaseViewModel<E> : ViewModel() {

    /**
     * Replay of one with DROP_OLDEST keeps only the latest event, so a collector that subscribes
     * late still receives it.
     */
    private val events = MutableSharedFlow<Consumable<E>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Marking an event handled stops replays to later collectors from delivering it again.
     */
    val one_time_events
        get() = events
            .map { event -> event.takeIf { !it.handled }?.run { event.handled = true; value } }
            .filterNotNull()
}
