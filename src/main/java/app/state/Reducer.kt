package app.state

import app.store.Action
import app.store.State

interface Reducer {
    /**
     * Takes an action and the current state and returns the next state.
     */
    fun reduce(action: Action, state:State?):State
}
