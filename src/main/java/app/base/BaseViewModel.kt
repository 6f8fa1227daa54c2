/*
 * Holds a shared flow of Consumable-wrapped events and exposes it through Events; one_time_events
 * returns that same instance.
 */
package app.base

import androidx.lifecycle.ViewModel
import me.jallavo.bases.Consumable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

open class BaseViewModel<E> : ViewModel() {

    /**
     * replay = 1 with DROP_OLDEST keeps only the newest event, so an emit never suspends and a
     * late collector still gets it.
     */
    private val _events = MutableSharedFlow<Consumable<E>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val events = Events(_events)

    val one_time_events
        get() = events
}
