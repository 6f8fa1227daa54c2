package app.store

class Subscription<T : State, S>(
    private val watcher: StateWatcher<T>, selectedWatcher: StateWatcher<S>?,
    val subscriber: Subscriber<S>
) {
    init {
        // Without a selected watcher, the base watcher delivers states directly. Otherwise the
        // transform's watcher delivers them.
        if (selectedWatcher == null) {
            //unchecked type cast, but here "S" = T
            watcher.setListener { _, newState -> subscriber.onStateChanged(newState as S) }
        } else {
            selectedWatcher.setListener { _, newState -> subscriber.onStateChanged(newState) }
        }

    }

    // Passes a state change on to the watcher's listener
    fun notifyStateChanged(oldState: T?, newState: T) {
        // With a transform, this runs the listener the transform installed.
        watcher.listener?.invoke(oldState, newState)
    }
}
