package app.you.state

import shop.model.User

/** What the You menus show: the signed-in user, the update badge and the sign-out progress. */
data class YouViewState(
    val user: User? = null,
    val isUpdateAvailable: Boolean = false,
    val isSigningOut: Boolean = false,
)
