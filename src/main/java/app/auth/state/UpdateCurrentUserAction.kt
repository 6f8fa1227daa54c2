/*
 * Action setting the current user id, with tokens that are optional and default to null.
 */
package app.auth.state

import app.store.Action

data class UpdateCurrentUserAction(
    val currentUserId: ULong,
    val refreshToken: String? = null,
    val accessToken: String? = null
) : Action
