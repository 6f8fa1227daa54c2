package app.auth.state

import app.store.State

/**
 * The user id and tokens are nullable. Only loading and random have defaults.
 */
data class AuthState constructor(
    val currentUserId: ULong?,
    val accessToken: String?,
    val refreshToken: String?,
    val loading: Boolean = false,
    val random: String = ""
) : State {
    val needsLogin
        get() = !accessToken.isNullOrEmpty() && !loading
}
