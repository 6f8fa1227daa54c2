package app.auth.state

import app.store.State

/**
 * The user id and tokens are nullable and default to null, as before sign-in.
 */
data class AuthState constructor(
    val currentUserId: ULong? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val loading: Boolean = false,
    val random: String = ""
) : State {
    fun signedIn() = signedIn

    val signedIn
        get() = !accessToken.isNullOrEmpty() && !loading
}
