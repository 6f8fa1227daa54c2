package app.store

class StateWatcher<T> {

    /**
     * Each watcher holds one listener, and setListener replaces any previous one.
     */
    internal var listener: ((T?, T) -> Unit)? = null
        private set

    // Create simple watcher
    constructor() {}

    // Use pass through method
    constructor(l: (((T?, T) -> Unit) -> Unit)?) {
        // The sink reads listener at call time, so a listener bound later still receives values. A
        // null l throws.
        val sink: ((T?, T) -> Unit) = { older: T?, newValue: T -> listener?.invoke(older, newValue) }
        l!!.invoke(sink)
    }

    // send values to listener
    fun notifyListener(older: T?, newValue: T) {
        listener?.invoke(older, newValue)
    }

    // bind to listener
    fun setListener(listener: (T?, T) -> Unit) {
        this.listener = listener
    }

}

// Wraps the watcher so that a new state that repeats the previous one is not passed on
fun <T> StateWatcher<T>.skipRepeats(
    isRepeat: (T, T) -> Boolean = { oldState, newState -> oldState == newState }
): StateWatcher<T> =
    StateWatcher<T> { sink ->
        setListener { oldState, newState ->
            oldState?.let {
                // A null old state always passes through.
                if (!isRepeat(it, newState)) {
                    sink(oldState, newState)
                }
            } ?: sink(oldState, newState)
        }
    }
