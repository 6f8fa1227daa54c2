package app.auth.state

import app.store.Action

/**
 * This action carries a single boolean, named state, for the loading flag.
 */
data class LoadingAction(
    val state: Boolean,
) : Action
