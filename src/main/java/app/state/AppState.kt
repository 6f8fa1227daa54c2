package app.state

import app.store.State

/**
 * Feature states are kept in a set, so equal states collapse into one entry.
 */
data class AppState(
    val featureState: Set<State>
) : State {
    val states get() = featureState
    val featureStates get() = featureState
    val features get() = featureState
}
