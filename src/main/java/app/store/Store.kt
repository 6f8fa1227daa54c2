package app.store

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CopyOnWriteArrayList

class Store<T : State> {
    private var dispatchFunction: (Action) -> Unit
    private val subscribers = CopyOnWriteArrayList<Subscription<T, *>>()
    private val reducer: (Action, T?) -> T
    var state: T? = null
        private set
    /**
     * Set only while the reducer runs, so a reducer that dispatches hits the exception below.
     */
    private var isDispatching = false
    private val autoRepeat: Boolean
    /**
     * Taken only by concurrentDispatch; the plain dispatch path does not lock.
     */
    private val lock = Mutex()

    /**
     * Initializes the store with a reducer and a list of middleware.
     *
     * Middleware is applied in the order in which it is passed into this constructor.
     *
     * @param reducer: Main reducer that processes incoming actions.
     * @param state: Not used; the state is populated by the reducer.
     * @param middleware: Ordered list of action pre-processors,
     * to be run before the `Reducer` processes the action.
     * @param autoRepeat: Whether `subscribe` skips states that repeat the previous one.
     */
    constructor(
        reducer: (Action, T?) -> T,
        state: T?,
        middleware: List<((Action) -> Unit, () -> T?) -> ((Action) -> Unit) -> (Action) -> Unit> = emptyList(),
        autoRepeat: Boolean = true
    ) {
        this.reducer = reducer
        this.autoRepeat = autoRepeat

        // Base dispatch runs the reducer, then publishes. Middleware is wrapped around it in
        // reverse, so for [a, b] the chain runs a, then b, then this. Each middleware's dispatch
        // argument re-enters the whole chain.
        this.dispatchFunction = { action: Action ->
            if (this.isDispatching) {
                throw Exception(
                    "ReKotlin:ConcurrentMutationError- Action has been dispatched " +
                            "while a previous action is action is being processed. A reducer " +
                            "is dispatching an action, or ReKotlin is used in a concurrent context " +
                            "(e.g. from multiple threads)."
                )
            }

            this.isDispatching = true
            val newState = this.reducer(action, this.state)
            this.isDispatching = false

            this.updateState(newState)
        }

        // Run middleware in reverse order (final one should be the first provided)
        val runMiddleware = middleware.reversed()

        // Apply the decoratedDispatch from the middleware and override the original dispatchFunction
        runMiddleware.map { ware ->
            this.dispatchFunction =
                ware((this::dispatch)) { this.state }(this.dispatchFunction)
        }

        if (this.state != null) {
            updateState(null)
        } else {
            // The first state comes from the reducer receiving InitAction and a null state, after
            // all middleware.
            dispatch(InitAction())
        }
    }

    /**
     * A null state is stored but never sent to subscribers.
     */
    fun updateState(newState: T?) {
        val oldState = this.state
        this.state = newState

        if (newState != null) {
            // The copy-on-write list iterates a snapshot, so subscribing or unsubscribing during
            // notification does not affect this loop.
            subscribers.forEach {
                it.notifyStateChanged(oldState, newState)
            }
        }

    }

    // Dispatches an action through the current dispatch function
    fun dispatch(action: Action) {
        return this.dispatchFunction(action)
    }

    suspend fun concurrentDispatch(action: Action) {
        lock.withLock { this.dispatchFunction(action) }
    }

    /**
     * Subscribe the store to a subscriber. If the subscriber is already registered with the store,
     * its previous subscription is replaced.
     *
     * - parameter subscriber: Subscriber whose state will be updated when the state of the store changes.
     * With `autoRepeat`, states that repeat the previous one are skipped.
     */
    fun <S : Subscriber<T>> subscribe(subscriber: S) {
        if (this.autoRepeat) {
            this.subscribeSelected(subscriber) { it.skipRepeats() }
        } else {
            // Explicit type arguments are needed because a null transform gives nothing to infer
            // from.
            this.subscribeSelected<T, S>(subscriber, null)
        }

    }

    /**
     * Subscribe the store to a subscriber. If the subscriber is already registered with the store,
     * its previous subscription is replaced.
     *
     * - parameter subscriber: Subscriber whose state will be updated when the state of the store changes.
     * - parameter transform: Transform the store subscription
     */
    fun <SelectedState, S : Subscriber<SelectedState>> subscribeSelected(
        subscriber: S,
        transform: ((StateWatcher<T>) -> StateWatcher<SelectedState>)?
    ) {
        // Subscribers match by identity, so each object holds at most one subscription.
        val index = subscribers.indexOfFirst { it.subscriber === subscriber }
        if (index != -1) {
            subscribers.removeAt(index)
        }

        // then we insert the new one
        val watcher = StateWatcher<T>()
        val selectedWatcher = transform?.invoke(watcher)

        val subscription = Subscription(watcher, selectedWatcher, subscriber)
        this.subscribers.add(subscription)

        // A new subscriber gets the current state at once with a null old state, which skipRepeats
        // always lets through.
        state?.let { watcher.notifyListener(null, it) }
    }

    /**
     * Remove the subscriber's subscription from the store
     *
     * - parameter subscriber: Subscriber that will no longer be notified of state changes.
     */
    fun <SelectedState> unsubscribe(subscriber: Subscriber<SelectedState>) {
        // Removing a subscriber that is not registered does nothing.
        val index = subscribers.indexOfFirst { it.subscriber === subscriber }
        if (index != -1) {
            subscribers.removeAt(index)
        }
    }
}
