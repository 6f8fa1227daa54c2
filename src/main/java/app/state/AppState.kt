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

    /** The feature state of type [T]; a missing one means its reducer was never registered. */
    inline fun <reified T : State> getFeatureState(): T = featureState.filterIsInstance<T>().firstOrNull()
        ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
}
