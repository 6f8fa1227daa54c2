package app.store

/**
 * A type of object that can subscribe to a `Store` and be notified when the state has changed.
 *
 */
interface Subscriber<StoreSubscriberStateType> {

    /**
     * Called by the `Store` when it has a new state to propagate.
     *
     * @param newState The new state from the `Store`.
     */
    fun onStateChanged(newState: StoreSubscriberStateType) = onState(newState)

    /**
     * onState and render are the names subscribers override to receive each new state.
     */
    fun onState(state: StoreSubscriberStateType) = render(state)

    fun render(state: StoreSubscriberStateType) {}
}
