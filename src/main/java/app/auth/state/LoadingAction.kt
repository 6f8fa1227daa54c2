package app.auth.state

import app.store.Action

/**
 * This action carries a single boolean, the loading flag.
 */
data class LoadingAction(
    val loading: Boolean,
) : Action
